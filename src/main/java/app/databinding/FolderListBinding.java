/*
 * Concrete binding for the folder list, with seven view ids indexed 1 to 7 and no bound variables.
 * Construction is forwarded as-is to RootBindingBase. Its only state is a dirty mark that
 * invalidateAll sets and executeBindings clears without writing any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FolderListBinding extends RootBindingBase {

    /**
     * Index 1 goes to rv, and the folder views follow from 2, with badgeView placed before
     * folderName. For example, folderName is 5 here but 3 in FolderItemBinding, so code must read
     * the map of the binding it actually holds.
     */
    public static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();

    static {
        viewIndexMap.put(com.zenlavex.lanraren.R.id.rv, 1);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.imageView, 2);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.folderImage, 3);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.badgeView, 4);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.folderName, 5);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.noOfVideo, 6);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.size, 7);
    }

    public long mDirtyFlags;

    public FolderListBinding(@NonNull Object bindingComponent, @NonNull View root, int fileIds) {
        super(bindingComponent, root, fileIds);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the mark is the whole binding pass; no view is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /** The id map under the name the mapper reads. */
    public static final android.util.SparseIntArray sViewsWithIds = viewIndexMap;

    /** Public for com.velsarix.ui.DataBinderMapperImpl, which builds this binding. */
    @Override
    public void setRootTag(android.view.View view) {
        super.setRootTag(view);
    }
}
