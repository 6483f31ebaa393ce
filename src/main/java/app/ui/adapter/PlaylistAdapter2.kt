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
import com.velsarix.ui.model.Video
import com.zenlavex.lanraren.R
import app.storage.BaseListAdapter
import app.utils.ViewUtils
import app.player.VideoListUtils

/**
 * Position 0 is always a fixed Favourite row. Other positions bind the PlayList at that index.
 */
class PlaylistAdapter2(
    val activity: FragmentActivity,
    morePlayListBottomSheetListener: PlaylistFragment
) : BaseListAdapter<PlayList>(comparator = PlayList.DIFF) {
    /**
     * Shown on the Favourite row. It is read only during bind, so the row must be rebound after
     * this changes.
     */
    var videoCount = 0
    val listener: PlaylistFragment = morePlayListBottomSheetListener
    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PlaylistViewHolder2) {
            val viewHolder = holder as PlaylistViewHolder2
            // getItem(0) is never read, so the list's first element is not displayed.
            if (position == 0) {
                viewHolder.binding.title.text = "Favourite"
                ViewUtils.setVisible(viewHolder.binding.imageMore, false)
                viewHolder.binding.thumbnail.setImageResource(R.drawable.ic_favorite_red_700_24dp)
                viewHolder.binding.thumbnail.setBackgroundResource(R.drawable.placeholder)
                viewHolder.binding.count.text = "$videoCount video"
                ViewUtils.setOnClick(viewHolder.itemView) {
                    Toast.makeText(activity, "click", Toast.LENGTH_SHORT).show()
                }
            } else {
                val playList = getItem(position) as PlayList
                viewHolder.binding.title.text = playList.name
                // videoList must be non-null. The count and the thumbnail both use the filtered
                // list: the thumbnail is its first video.
                if (VideoListUtils.filterVideos(playList.videoList!!).isEmpty()) {
                    viewHolder.binding.count.text = "0 video"
                    viewHolder.binding.thumbnail.setImageResource(R.drawable.placeholder)
                } else {
                    viewHolder.binding.count.text =
                        "" + VideoListUtils.filterVideos(playList.videoList!!).size + " video"
                    Glide.with(activity.applicationContext)
                        .load((VideoListUtils.filterVideos(playList.videoList)[0] as Video)!!.uri)
                        .transform(CenterCrop(), RoundedCorners(8)).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.placeholder).into(viewHolder.binding.thumbnail)
                }
                // Looked up once at bind time. The click handler below uses this captured
                // playlist.
                val morePlayList = getItem(viewHolder.bindingAdapterPosition) as PlayList
                ViewUtils.setOnClick(viewHolder.binding.imageMore){
                    ViewClickLambda(morePlayList, this, 9).invoke(it)
                }
                ViewUtils.setOnClick(holder.itemView, ViewClickLambda(this, holder, 10))
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding=PlayListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlaylistViewHolder2(binding)
        }
    }
