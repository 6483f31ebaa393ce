/*
 * Base binding of the subtitle file picker, holding the directory name and path labels, the file
 * list and the header close icon. The subclass passes three views in; the fourth is found by id
 * under root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SubtitlePickerBinding extends ViewDataBinding {
    public final RecyclerView fileListRecycleView;
    public final TextView dirPath;
    public final TextView dname;
    /** The header icon, which closes the picker. */
    public final android.widget.ImageView closeButton;

    public SubtitlePickerBinding(DataBindingComponent bindingComponent, View root
            , TextView dirPath, TextView dname, RecyclerView fileListRecycleView) {
        // The 0 is the local observable field count, so subclasses have no field ids for
        // onFieldChange.
        super((Object) bindingComponent, root, 0);
        this.dirPath = dirPath;
        this.dname = dname;
        this.fileListRecycleView = fileListRecycleView;
        // Looked up under root instead of passed in, so if root has no view with this id,
        // closeButton is null.
        this.closeButton = root.findViewById(com.zenlavex.lanraren.R.id.imageView);
    }
}
