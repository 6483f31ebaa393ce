/*
 * Binds videos into rows that show a rounded thumbnail, the file name, duration, size, date and a
 * seek bar of saved play time, and sets each row's add or remove icon. bindItem reads play time
 * and favourite state from databaseViewModel and playlist membership from playList, so playList
 * has to be set before binding for membership icons to reflect it. Every row click goes to a
 * ListActionHandler built with the row's video and holder.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.VideoListItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.storage.BaseListAdapter
import app.ui.callbacks.ListActionHandler
import app.utils.FileUtils
import app.utils.ViewUtils
import com.velsarix.ui.activity.AddItemActivity
import com.velsarix.ui.model.PlayList
import com.velsarix.ui.model.Video
import com.velsarix.ui.viewmodel.DatabaseViewModel
import com.zenlavex.lanraren.R
import java.text.SimpleDateFormat
import java.util.Date

/**
 * With favouriteId set, rows mark favourites. With playListName set, rows mark membership in
 * playList. If both are set, the membership icon is set second and wins.
 */
class AddItemAdapter(
    val activity: AddItemActivity?,
    val databaseViewModel: DatabaseViewModel,
    val favouriteId: String?,
    val playListName: String?
) : BaseListAdapter<Video>(Video.Companion.DIFF) {
    var playList: PlayList? = null
    var selectedVideos: MutableList<Video> = ArrayList()

    override fun bindItem(viewHolder: RecyclerView.ViewHolder, i: Int) {
        if (viewHolder is BindingHolder) {
            val video: Video = this.getItem(i)
            // The thumbnail is center-cropped, then rounded with an 8 pixel radius, with the
            // placeholder shown while it loads and both the source and the decoded image kept in
            // Glide's disk cache.
            val listener = Glide.with(this.activity!!).load(video.uri).transform(
                CenterCrop(),
                RoundedCorners(8)
            ).placeholder(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.ALL)
            val imageView = viewHolder.binding.videoImage
            listener.into(imageView)
            viewHolder.binding.date.setText(video.fileName)
            viewHolder.binding.duration.setText(ViewUtils.formatDuration(video.duration))
            ViewUtils.setVisible(viewHolder.binding.title, false)
            viewHolder.binding.size.setText(FileUtils.formatFileSize(video.size))
            // newLabel shows the video date, read as epoch milliseconds and formatted as day,
            // short month name and four-digit year in the device's default locale.
            viewHolder.binding.newLabel.setText(SimpleDateFormat("d MMM yyyy").format(Date(video.date)))
            // Duration and play time are both divided by 1000 so the seek bar runs in whole units
            // of that size; for example 95500 gives a max of 95, and a play time of 40200 gives
            // progress 40.
            val duration = (video.duration.toInt() / 1000)
            val seekBar = viewHolder.binding.playTimeSeekbar
            seekBar.setMax(duration)
            viewHolder.binding.playTimeSeekbar.setProgress(this.databaseViewModel.getPlayTime(video.id)
                .toInt() / 1000)
            // Reads the item again at the holder's current adapter position; the favourite check,
            // membership check and click handler all use this video.
            val currentVideo = this.getItem(viewHolder.bindingAdapterPosition)
            if (this.favouriteId != null) {
                val isFavourite = this.databaseViewModel.isFavourite(currentVideo.id)
                val thumbnail = viewHolder.binding.thumbnail
                if (isFavourite) {
                    viewHolder.binding.imageMore.setImageResource(R.drawable.ic_remove_circle_outline_black_24dp)
                    ViewUtils.setVisible(thumbnail, true)
                } else {
                    viewHolder.binding.imageMore.setImageResource(R.drawable.ic_add_circle_outline_black_24dp)
                    ViewUtils.setVisible(thumbnail, false)
                }
            }
            if (this.playListName != null) {
                val videoList = this.playList?.videoList
                // A null or empty playlist shows the add icon without searching.
                if (videoList == null || videoList.isEmpty()) {
                    viewHolder.binding.imageMore.setImageResource(R.drawable.ic_add_circle_outline_black_24dp)
                } else if (containsVideo(currentVideo.id, this.playList?.videoList!!)) {
                    viewHolder.binding.imageMore.setImageResource(R.drawable.ic_remove_circle_outline_black_24dp)
                } else {
                    viewHolder.binding.imageMore.setImageResource(R.drawable.ic_add_circle_outline_black_24dp)
                }
            }
            ViewUtils.setOnClick(
                viewHolder.itemView,
                ListActionHandler(this, currentVideo, 2, viewHolder)
            )
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return BindingHolder(
            VideoListItemBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, LayoutInflater.from(parent.context), parent, false) as VideoListItemBinding
        )
    }

    companion object {
        /**
         * Linear scan by id that returns on the first match; an empty list gives false.
         */
        fun containsVideo(id: Long, videos: List<Video>): Boolean {
            for (video in videos) {
                if (video.id == id) {
                    return true
                }
            }
            return false
        }
    }
}
