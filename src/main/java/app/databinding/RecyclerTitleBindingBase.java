/*
 * Exposes a title text and a RecyclerView as final fields, and inflates the
 * add_playlist_bottom_sheet layout into a binding of this type.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTitleBindingBase extends ViewDataBinding {
    
    /**
     * Set to 0 once in the static block.
     */
    public static final int NO_ID_FLAGS;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;
    
    public RecyclerTitleBindingBase(final DataBindingComponent dataBindingComponent, final View view, final RecyclerView recyclerView, final AppCompatTextView titleText) {
        super((Object)dataBindingComponent, view, 0);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
    
    static {
        NO_ID_FLAGS = 0;
    }

    public static RecyclerTitleBindingBase inflate(android.view.LayoutInflater inflater) {
        // There is no parent, so the root stays detached and takes no layout parameters from its
        // XML. The result is cast to this type at the call site.
        return androidx.databinding.ViewDataBinding.<RecyclerTitleBindingBase>inflateInternal(inflater, com.zenlavex.lanraren.R.layout.add_playlist_bottom_sheet, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
