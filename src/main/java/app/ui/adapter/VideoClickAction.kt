package app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velsarix.ui.model.Video
import viewholders.VideoGridViewHolder
import viewholders.VideoListViewHolder

// sheetType selects which holder type the click came from.
class VideoClickAction(
    private val adapter: VideoAdapter2,
    private val holder: RecyclerView.ViewHolder,
    private val sheetType: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        // sheetType 0 means a VideoListViewHolder. Any other value casts to VideoGridViewHolder, so
        // a mismatched holder throws ClassCastException.
        val position = when (sheetType) {
            0 -> (holder as VideoListViewHolder).bindingAdapterPosition
            else -> (holder as VideoGridViewHolder).bindingAdapterPosition
        }
        // The position is read at click time, not captured at bind time.
        val video = adapter.getItem(position) as Video
        app.ui.sheet.VideoListHelpers.showMoreSheet(adapter.activity, adapter.viewModel, video, adapter.moreListener, false)
    }
}
