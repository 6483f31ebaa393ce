package app.ui.callbacks

import android.view.MenuItem
import android.view.View
import com.velsarix.ui.activity.AddItemActivity
import com.velsarix.ui.activity.SearchVideoActivity
import com.vs.commonlibrary.base.BaseActivity

/**
 * Kind 0 expects an AddItemActivity and any other kind a SearchVideoActivity. A mismatched
 * activity throws ClassCastException.
 */
class FocusChangeHandler(val activity: BaseActivity, val item: MenuItem, val kind: Int) :
    View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> run {
                (activity as AddItemActivity).also { it.viewBinding.actionButton.isEnabled = !hasFocus }
                // The action button stays disabled while the view has focus. Losing focus also
                // collapses the menu item.
                if (!hasFocus) item.collapseActionView()
            }

            else ->
                run {
                    (activity as SearchVideoActivity).also { it.viewBinding.actionButton.isEnabled = !hasFocus }
                    if (!hasFocus) item.collapseActionView()
                }
        }
    }
}
