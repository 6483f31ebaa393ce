/*
 * Fills, once at class load, a two-entry SparseArray from binding keys to variable names.
 */
package app.binding;

import android.util.SparseArray;

public abstract class BindingNames {
    public static final SparseArray names;

    static {
        names = new SparseArray(2);
        names.put(0, "_all");
        names.put(1, "viewModal");
    }
}
