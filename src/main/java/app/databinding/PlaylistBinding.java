/*
 * Builds the playlist screen's binding by walking the inflated view tree instead of taking views
 * from its caller. The public constructor has mapBindings collect views into a 12-slot array using
 * VIEW_IDS. The private constructor then casts each slot to its type, hands the views to
 * PlaylistBindingBase, tags the root with this binding and schedules the first rebind. After that,
 * the shared dirty-flag cycle runs with nothing bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenlavex.lanraren.R;

public final class PlaylistBinding extends PlaylistBindingBase {
    
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        return true;
    }
    
    // Receives the views found by mapBindings so they can be handed to the base constructor.
    private PlaylistBinding(final View view, final DataBindingComponent dataBindingComponent, final Object[] bindings) {
        // Slot numbers must match VIEW_IDS. For example, R.id.addVideo is put at 3 and read back
        // as addVideo. Renumbering one side alone casts the wrong view.
        super(dataBindingComponent, view, (AppCompatImageView)bindings[3], (AppCompatTextView)bindings[10], (AppCompatImageView)bindings[2], (FragmentContainerView)bindings[11], (LinearLayout)bindings[9], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[5], (RecyclerView)bindings[8], (SwipeRefreshLayout)bindings[7], (AppCompatImageView)bindings[1]);
        // invalidateAll overwrites this with 1 below, so -1 is only seen in between.
        this.dirtyFlags = -1L;
        ((RelativeLayout)bindings[0]).setTag(null);
        // Links the root view to this binding so the library can find the binding from the view.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    public PlaylistBinding(final View view, final DataBindingComponent dataBindingComponent) {
        // 12 is one more than the highest slot in VIEW_IDS, which is 11. A view absent from the
        // layout leaves its slot null, and the matching field stays null.
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view, 12, null, PlaylistBinding.VIEW_IDS));
    }
    
    static {
        (VIEW_IDS = new SparseIntArray()).put(R.id.thumbnail, 1);
        PlaylistBinding.VIEW_IDS.put(R.id.backArrow, 2);
        PlaylistBinding.VIEW_IDS.put(R.id.addVideo, 3);
        PlaylistBinding.VIEW_IDS.put(R.id.name, 4);
        PlaylistBinding.VIEW_IDS.put(R.id.playListSize, 5);
        PlaylistBinding.VIEW_IDS.put(R.id.playAll, 6);
        PlaylistBinding.VIEW_IDS.put(R.id.swipeRefreshLayout, 7);
        PlaylistBinding.VIEW_IDS.put(R.id.recyclerView, 8);
        PlaylistBinding.VIEW_IDS.put(R.id.empty_list, 9);
        PlaylistBinding.VIEW_IDS.put(R.id.addVideoImage, 10);
        PlaylistBinding.VIEW_IDS.put(R.id.container, 11);
    }
}
