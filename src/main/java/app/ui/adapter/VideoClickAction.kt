package app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import viewholders.VideoGridViewHolder
import viewholders.VideoListViewHolder

// holderType selects which holder type the click came from.
class VideoClickAction(
    private val adapter: FavouriteVideoAdapter,
    private val holder: RecyclerView.ViewHolder,
    private val holderType: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        // holderType 0 means a VideoListViewHolder. Any other value casts to VideoGridViewHolder, so
        // a mismatched holder throws ClassCastException.
        val position = when (holderType) {
            0 -> (holder as VideoListViewHolder).bindingAdapterPosition
            else -> (holder as VideoGridViewHolder).bindingAdapterPosition
        }
        // The position is read at click time, not captured at bind time.
        val video = adapter.getItem(position)
        app.ui.sheet.VideoListHelpers.showMoreSheet(adapter.activity, adapter.viewModel, video, adapter.moreListener, false)
    }
}
