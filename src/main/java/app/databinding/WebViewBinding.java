/*
 * Concrete binding for a screen holding a toolbar and a WebView under a RelativeLayout, built from
 * views passed in by its caller and stored by WebViewBindingBase. It adds the id table, a static
 * inflate helper for the activity_web_view layout, and the shared dirty-flag cycle. In that cycle,
 * invalidateAll raises the flag and requests a rebind, and executeBindings lowers it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenlavex.lanraren.R;

public final class WebViewBinding extends WebViewBindingBase {
    
    /**
     * toolbar is slot 1 and webView is slot 2, and layoutRoot has no entry.
     */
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
    
    public WebViewBinding(final DataBindingComponent dataBindingComponent, final View view, final RelativeLayout layoutRoot, final MaterialToolbar toolbar, final WebView webView) {
        super(dataBindingComponent, view, layoutRoot, toolbar, webView);
    }
    
    static {
        (VIEW_IDS = new SparseIntArray()).put(R.id.toolbar, 1);
        WebViewBinding.VIEW_IDS.put(R.id.webView, 2);
    }

    /** The id map under the name the mapper reads. */
    public static final android.util.SparseIntArray sViewsWithIds = VIEW_IDS;

    /** Public for com.velsarix.ui.DataBinderMapperImpl, which builds this binding. */
    @Override
    public void setRootTag(android.view.View view) {
        super.setRootTag(view);
    }

    public static WebViewBinding inflate(android.view.LayoutInflater inflater) {
        // Unlike the base classes' helpers, this one returns the concrete type. No parent is
        // given, so the root stays detached. If the library builds a different class for this
        // layout, the cast fails at the call site.
        return androidx.databinding.ViewDataBinding.<WebViewBinding>inflateInternal(inflater, com.zenlavex.lanraren.R.layout.activity_web_view, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
