package app.ui.adapter

import extensions.ViewUtils
import databinding.PlayerPlayListItemBinding
import app.storage.BaseListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velsarix.ui.activity.VideoPlayerActivity
import com.velsarix.ui.model.Video
import com.zenlavex.lanraren.R

/**
 * Playlist rows for the player screen. Clicks go to playListListener with the video URI as a
 * string and the row index.
 */
class PlaylistAdapter3(
    val context: VideoPlayerActivity,
    val playListListener: VideoPlayerActivity
) : BaseListAdapter<Video>(Video.DIFF) {

    /**
     * Index of the highlighted row. It starts at 0, so the first item is highlighted until a row
     * is clicked.
     */
    var selectedPosition = 0

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is PlaylistViewHolder3){
            val video = getItem(position)

                    com.bumptech.glide.b_2.d(context).l(video.uri)
                    .r(v.h_2(), v.v_2())
                    .i(R.drawable.placeholder)
                    .d(o.i_2.b)
                    .x(holder.binding.moreImage)

                  holder.binding.duration.text = video.fileName
                  holder.binding.title.text = ViewUtils.formatDuration(video.duration)

                    // Both branches set the colour on every bind, so a recycled row never keeps
                    // the highlight of the row it last showed.
                    if(selectedPosition == position){
                        holder.binding.duration.setTextColor(context.resources.getColor(R.color.app_default_color))
                        ViewUtils.setVisible(holder.binding.remove,false)
                    }else{
                        holder.binding.duration.setTextColor(context.resources.getColor(R.color.white))
                        ViewUtils.setVisible(holder.binding.remove,false)
                    }

            ViewUtils.setOnClickListener(holder.binding.remove) { _ ->
                notifyItemChanged(selectedPosition)
                selectedPosition = position
                notifyItemChanged(selectedPosition)
                // position is the value captured when this row was bound, not looked up at click
                // time.
                playListListener?.onPlaylistItemClick(video.uri.toString(),selectedPosition)
            }

            ViewUtils.setOnClickListener(holder.itemView) { _ ->
                notifyItemChanged(selectedPosition)
                selectedPosition = position
                notifyItemChanged(selectedPosition)
                playListListener?.onPlaylistItemClick(video.uri.toString(),selectedPosition)
            }

        }
    }


    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = PlayerPlayListItemBinding
            . a(LayoutInflater.from(parent.context), parent, false)
        return PlaylistViewHolder3(binding)
    }

}
