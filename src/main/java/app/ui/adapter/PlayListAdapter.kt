/*
 * Binds the playlist rows, with position 0 turned into a fixed Favourite row that shows
 * totalVideoCount and is clicked through a FileItemClickHandler. Every other row shows the
 * playlist name, the number of videos left after VideoListUtils.filterVideos, and the first such
 * video's thumbnail. Each of those rows gets two ViewClickLambda handlers, one on the more icon
 * and one on the whole row.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.VideoPlayListItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.main.callbacks.FileItemClickHandler
import app.player.VideoListUtils
import app.storage.BaseListAdapter
import app.ui.callbacks.ViewClickLambda
import app.utils.ViewUtils
import com.velsarix.ui.activity.PlayListActivity
import com.velsarix.ui.model.PlayList
import com.zenlavex.lanraren.R
import viewholders.PlayListRowViewHolder

class PlayListAdapter(
    val activity: PlayListActivity,
    val listener: PlayListActivity
) : BaseListAdapter<PlayList>(PlayList.Companion.DIFF) {
    /**
     * Read only when position 0 binds, so a new value shows only after that row is bound again.
     */
    var totalVideoCount: Int = 0

    override fun bindItem(viewHolder: RecyclerView.ViewHolder, i: Int) {
        if (viewHolder is PlayListRowViewHolder) {
            // The item at position 0 is never read, so whatever PlayList sits there only holds the
            // slot for the Favourite row.
            if (i == 0) {
                viewHolder.binding.count.setText("Favourite")
                ViewUtils.setVisible(viewHolder.binding.imageMore, false)
                viewHolder.binding.thumbnail.setImageResource(R.drawable.ic_favorite_red_700_24dp)
                viewHolder.binding.thumbnail.setBackgroundResource(R.drawable.placeholder)
                viewHolder.binding.title.setText("" + this.totalVideoCount + " video")
                ViewUtils.setOnClick(
                    viewHolder.itemView,
                    FileItemClickHandler(this, 2)
                )
                return
            }
            val playList = this.getItem(i)
            viewHolder.binding.count.setText(playList.name)
            // When filtering leaves no videos, the row shows "0 video" and the placeholder image
            // instead of loading a thumbnail.
            if (VideoListUtils.filterVideos(playList.videoList!!).isEmpty()) {
                viewHolder.binding.title.setText("0 video")
                viewHolder.binding.thumbnail.setImageResource(R.drawable.placeholder)
            } else {
                viewHolder.binding.title.setText("" + VideoListUtils.filterVideos(playList.videoList).size + " video")
                // Loading through the application context ties the request to the application's
                // lifecycle rather than the activity's.
                Glide.with(this.activity.applicationContext)
                    .load(VideoListUtils.filterVideos(playList.videoList).get(0).uri)
                    .transform(CenterCrop(), RoundedCorners(8)).placeholder(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolder.binding.thumbnail)
            }
            // The more icon's handler gets the playlist at the holder's current position, while
            // the row handler gets the holder itself.
            ViewUtils.setOnClick(
                viewHolder.binding.imageMore,
                ViewClickLambda(this.getItem(viewHolder.bindingAdapterPosition), this, 12)
            )
            ViewUtils.setOnClick(
                viewHolder.itemView,
                ViewClickLambda(this, viewHolder, 13)
            )
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return PlayListRowViewHolder(
            VideoPlayListItemBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, LayoutInflater.from(parent.context), parent, false) as VideoPlayListItemBinding
        )
    }
}
