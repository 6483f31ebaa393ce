package app.ui.callbacks

import android.view.MenuItem
import android.view.View
import com.velsarix.ui.activity.AddItemActivity
import com.velsarix.ui.activity.SearchVideoActivity
import com.vs.commonlibrary.base.BaseActivity

/**
 * Collapses the search item once its view loses focus: kind 0 in AddItemActivity, any other kind in
 * SearchVideoActivity.
 */
class FocusChangeHandler(val activity: BaseActivity, val item: MenuItem, val kind: Int) :
    View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> run {
                if (!hasFocus) item.collapseActionView()
            }

            else ->
                run {
                    if (!hasFocus) item.collapseActionView()
                }
        }
    }
}
