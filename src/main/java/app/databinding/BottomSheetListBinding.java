package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract base holding a list, a close button and a folder name. It has no inflate helper of its own.
 */
public abstract class BottomSheetListBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView playListRecyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closePlayList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView playListFolderName;

    /**
     * Parameters come in the order closePlayList, playListFolderName, playListRecyclerView, which differs from the field
     * order; callers must pass them in that order.
     */
    public BottomSheetListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root
        , @NonNull androidx.appcompat.widget.AppCompatImageView closePlayList, @NonNull androidx.appcompat.widget.AppCompatTextView playListFolderName
        , @NonNull androidx.recyclerview.widget.RecyclerView playListRecyclerView
    ) {
        // The count of 0 means no observable fields are registered.
        super((Object) bindingComponent, root, 0);
        this.playListRecyclerView = playListRecyclerView;
        this.closePlayList = closePlayList;
        this.playListFolderName = playListFolderName;
    }

}
