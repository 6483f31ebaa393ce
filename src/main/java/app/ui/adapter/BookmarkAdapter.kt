/*
 * Lists the bookmarks of a VideoPlayerActivity, showing each name and a formatted time, and
 * compares items with BookmarkItem.DIFF. Each bind attaches a ListActionHandler with code 3 to the
 * more icon and a ViewClickLambda with code 7 to the whole row, passing this adapter so those
 * handlers can reach the click properties. The three click properties start as DialogDismissAction
 * objects with codes 2, 3 and 4 until a caller assigns its own functions.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BookmarkListItemBinding
import app.main.callbacks.DialogDismissAction
import app.storage.BaseListAdapter
import app.ui.callbacks.ListActionHandler
import app.ui.callbacks.ViewClickLambda
import app.utils.ViewUtils
import com.velsarix.ui.activity.VideoPlayerActivity
import com.velsarix.ui.model.BookmarkItem
import viewholders.BookmarkViewHolder

class BookmarkAdapter(
    val activity: VideoPlayerActivity
) : BaseListAdapter<BookmarkItem>(BookmarkItem.DIFF) {

    var onPlayClick: (BookmarkItem) -> Any? = DialogDismissAction(2)
    var onMoreClick: (BookmarkItem) -> Any? = DialogDismissAction(3)
    var onDeleteClick: (BookmarkItem) -> Any? = DialogDismissAction(4)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        BookmarkViewHolder(BookmarkListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left as created, with no text and no listeners.
        if (holder !is BookmarkViewHolder) return
        val binding = holder.binding
        val item = getItem(position)
        binding.bookmarkName.text = item.name
        // The stored time is shown only through ViewUtils.formatDuration; the raw value is not
        // displayed.
        binding.time.text = ViewUtils.formatDuration(item.time)
        ViewUtils.setOnClick(binding.moreImage, ListActionHandler(this, binding, 3, holder))
        ViewUtils.setOnClick(holder.itemView, ViewClickLambda(this, holder, 7))
    }
}
