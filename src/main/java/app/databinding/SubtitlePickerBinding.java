package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SubtitlePickerBinding extends ViewDataBinding {
    public final RecyclerView fileListRecycleView;
    public final TextView dname;
    public final TextView dirPath;
    /** The header icon, which closes the picker. */
    public final android.widget.ImageView closeButton;

    public SubtitlePickerBinding(DataBindingComponent bindingComponent, View root
            , TextView dname, TextView dirPath, RecyclerView fileListRecycleView) {
        // The 0 is the local observable field count, so subclasses have no field ids for
        // onFieldChange.
        super((Object) bindingComponent, root, 0);
        this.dname = dname;
        this.dirPath = dirPath;
        this.fileListRecycleView = fileListRecycleView;
        this.closeButton = root.findViewById(com.zenlavex.lanraren.R.id.imageView);
    }
}
