/*
 * Keeps the web screen's RelativeLayout, toolbar and WebView as final fields, each set once in a
 * constructor that observes no fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class WebViewBindingBase extends ViewDataBinding {
    
    /**
     * Set to 0 once in the static block.
     */
    public static final int NO_ID_FLAGS;
    public final RelativeLayout layoutRoot;
    public final MaterialToolbar toolbar;
    public final WebView webView;
    
    /**
     * layoutRoot, toolbar and webView have distinct types, so the compiler rejects them if they
     * are passed out of order.
     */
    public WebViewBindingBase(final DataBindingComponent dataBindingComponent, final View view, final RelativeLayout layoutRoot, final MaterialToolbar toolbar, final WebView webView) {
        super((Object)dataBindingComponent, view, 0);
        this.layoutRoot = layoutRoot;
        this.toolbar = toolbar;
        this.webView = webView;
    }
    
    static {
        NO_ID_FLAGS = 0;
    }
}
