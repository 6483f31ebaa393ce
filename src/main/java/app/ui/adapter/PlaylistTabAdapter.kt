/*
 * Binds playlist rows for a RecyclerView tab, with a fixed Favourite row on top. bindItem branches
 * on position. Row 0 is filled from videoCount and gets a toast click. Every other row is filled
 * from the PlayList at that index: it counts and thumbnails the playlist's filtered videos and
 * wires ViewClickLambda handlers for the more button and the row. createViewHolder supplies the
 * one holder type both branches expect, and list diffing comes from PlayList.DIFF through
 * BaseListAdapter.
 */
package app.ui.adapter

import app.databinding.PlayListItemBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.ui.callbacks.ViewClickLambda
import com.velsarix.ui.fragment.PlaylistFragment
import com.velsarix.ui.model.PlayList
import com.zenlavex.lanraren.R
import app.storage.BaseListAdapter
import app.utils.ViewUtils
import app.player.VideoListUtils

/**
 * Position 0 is always a fixed Favourite row. Other positions bind the PlayList at that index.
 */
class PlaylistTabAdapter(
    val activity: FragmentActivity,
    morePlayListBottomSheetListener: PlaylistFragment
) : BaseListAdapter<PlayList>(comparator = PlayList.DIFF) {
    /**
     * Shown on the Favourite row. It is read only during bind, so the row must be rebound after
     * this changes.
     */
    var videoCount = 0
    val listener: PlaylistFragment = morePlayListBottomSheetListener
    /**
     * Only PlaylistTabViewHolder rows are bound; createViewHolder makes no other kind, so the
     * check always passes for holders made here.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PlaylistTabViewHolder) {
            // getItem(0) is never read, so the list's first element is not displayed.
            if (position == 0) {
                holder.binding.title.text = "Favourite"
                ViewUtils.setVisible(holder.binding.imageMore, false)
                holder.binding.thumbnail.setImageResource(R.drawable.ic_favorite_red_700_24dp)
                holder.binding.thumbnail.setBackgroundResource(R.drawable.placeholder)
                // The wording stays singular, so videoCount 3 gives "3 video".
                holder.binding.count.text = "$videoCount video"
                ViewUtils.setOnClick(holder.itemView) {
                    Toast.makeText(activity, "click", Toast.LENGTH_SHORT).show()
                }
            } else {
                val playList = getItem(position)
                holder.binding.title.text = playList.name
                // videoList must be non-null. The count and the thumbnail both use the filtered
                // list: the thumbnail is its first video.
                if (VideoListUtils.filterVideos(playList.videoList!!).isEmpty()) {
                    holder.binding.count.text = "0 video"
                    holder.binding.thumbnail.setImageResource(R.drawable.placeholder)
                } else {
                    // A playlist whose filtered list has 4 videos shows "4 video". filterVideos
                    // runs again here and once more for the thumbnail.
                    holder.binding.count.text =
                        "" + VideoListUtils.filterVideos(playList.videoList!!).size + " video"
                    // Glide is tied to the application context, so the load is not bound to the
                    // activity's lifecycle. The first video is cropped to fill and rounded with an
                    // 8 px radius.
                    Glide.with(activity.applicationContext)
                        .load(VideoListUtils.filterVideos(playList.videoList)[0].uri)
                        .transform(CenterCrop(), RoundedCorners(8)).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.placeholder).into(holder.binding.thumbnail)
                }
                // Looked up once at bind time. The click handler below uses this captured
                // playlist.
                val morePlayList = getItem(holder.bindingAdapterPosition)
                ViewUtils.setOnClick(holder.binding.imageMore){
                    ViewClickLambda(morePlayList, this, 9).invoke(it)
                }
                // The row click gets the holder itself rather than a playlist, with kind 10.
                ViewUtils.setOnClick(holder.itemView, ViewClickLambda(this, holder, 10))
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding=PlayListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlaylistTabViewHolder(binding)
        }
    }
