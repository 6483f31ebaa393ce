/*
 * Wraps the view extensions in static calls so Java code can use them. Each method forwards
 * straight to its extension, apart from setTint and dpToPx, which do their own work.
 */
package app.utils

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import extensions.FragmentViewBinding
import extensions.addFragment
import extensions.configure
import extensions.onClick
import utils.setVisible

/** View helpers in call form (ViewUtils.x(view, ...)); the same helpers as extensions live in `extensions` and `utils`. */
object ViewUtils {
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        // A null view is ignored.
        view?.setVisible(visible)
    }

    @JvmStatic
    fun setOnClick(view: View, action: (View) -> Any?) = view.onClick(action)

    @JvmStatic
    fun formatDuration(millis: Long): String = utils.formatDuration(millis)

    /** Tints [imageView] with the colour resource [colorRes]. */
    @JvmStatic
    fun setTint(imageView: ImageView, colorRes: Int) {
        // The colour resource is resolved once to a single colour used for every state.
        imageView.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(imageView.context, colorRes))
    }

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()

    @JvmStatic
    fun addFragment(fragment: Fragment, containerId: Int, fragmentManager: FragmentManager, tag: String) =
        fragmentManager.addFragment(fragment, containerId, tag)

    @JvmStatic
    fun setupRecyclerView(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>, isVertical: Boolean) =
        recyclerView.configure(adapter, isVertical)

    fun <T : ViewBinding> viewBinding(fragment: Fragment, inflate: (LayoutInflater) -> T) =
        FragmentViewBinding(fragment, inflate)
}
