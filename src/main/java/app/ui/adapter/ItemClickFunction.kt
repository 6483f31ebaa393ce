/*
 * Function-typed view click listener that passes the VideoAdapter item at its captured position to
 * onItemClick, in either mode.
 */
package app.ui.adapter

import android.view.View

class ItemClickFunction(
    val adapter: VideoAdapter,
    val position: Int,
    val mode: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (this.mode) {
            0 -> adapter.onItemClick.invoke(adapter.getItem(position))
            else -> adapter.onItemClick.invoke(adapter.getItem(position))
        }
    }
}
