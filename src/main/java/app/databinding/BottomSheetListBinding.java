package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract base holding a list, a thumbnail and a title. It has no inflate helper of its own.
 */
public abstract class BottomSheetListBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thumbnail;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;

    /**
     * Parameters come in the order thumbnail, title, recyclerView, which differs from the field
     * order; callers must pass them in that order.
     */
    public BottomSheetListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root
        , @NonNull androidx.appcompat.widget.AppCompatImageView thumbnail, @NonNull androidx.appcompat.widget.AppCompatTextView title
        , @NonNull androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        // The count of 0 means no observable fields are registered.
        super((Object) bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.thumbnail = thumbnail;
        this.title = title;
    }

}
