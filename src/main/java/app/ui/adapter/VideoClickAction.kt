package app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import viewholders.ButtonRowViewHolder
import viewholders.TitleRowViewHolder

// holderType selects which holder type the click came from.
class VideoClickAction(
    private val adapter: FavouriteVideoAdapter,
    private val holder: RecyclerView.ViewHolder,
    private val holderType: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        // holderType 0 means a TitleRowViewHolder. Any other value casts to ButtonRowViewHolder, so
        // a mismatched holder throws ClassCastException.
        val position = when (holderType) {
            0 -> (holder as TitleRowViewHolder).bindingAdapterPosition
            else -> (holder as ButtonRowViewHolder).bindingAdapterPosition
        }
        // The position is read at click time, not captured at bind time.
        val video = adapter.getItem(position)
        com.bumptech.glide.c.b(adapter.activity, adapter.viewModel, video, adapter.moreListener, false)
    }
}
