package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FolderListBinding2 extends ViewDataBinding {
    public final RecyclerView fileListRecycleView;
    public final TextView dname;
    public final TextView dirPath;
    /** FileItemClickHandler writes the folder name through pathView and its path through nameView; the header icon closes the picker. */
    public final android.widget.TextView pathView;
    public final android.widget.TextView nameView;
    public final android.widget.ImageView closeButton;

    public FolderListBinding2(DataBindingComponent bindingComponent, View root
            , TextView dname, TextView dirPath, RecyclerView fileListRecycleView) {
        // The 0 is the local observable field count, so subclasses have no field ids for
        // onFieldChange.
        super((Object) bindingComponent, root, 0);
        this.dname = dname;
        this.dirPath = dirPath;
        this.fileListRecycleView = fileListRecycleView;
        this.pathView = dirPath;
        this.nameView = dname;
        this.closeButton = root.findViewById(com.zenlavex.lanraren.R.id.imageView);
    }
}
