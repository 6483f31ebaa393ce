/*
 * Passes a long press on a video row to the adapter's onItemLongClick with the holder's current
 * position, and returns true to consume it.
 */
package app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ViewHolderLongClickListener(val adapter: VideoAdapter, val holder: RecyclerView.ViewHolder) :
    View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        adapter.onItemLongClick.invoke(holder.bindingAdapterPosition)
        return true
    }
}
