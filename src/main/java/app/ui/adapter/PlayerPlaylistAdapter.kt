/*
 * Feeds the player's playlist panel. bindItem loads a rounded thumbnail and colours the row at
 * selectedPosition with the app colour and the other rows white. It wires the row and its remove
 * button to the same handler, which moves the highlight and reports the choice to the player
 * activity.
 */
package app.ui.adapter

import app.utils.ViewUtils
import app.databinding.PlayerPlayListItemBinding
import app.storage.BaseListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.velsarix.ui.activity.VideoPlayerActivity
import com.velsarix.ui.model.Video
import com.zenlavex.lanraren.R

/**
 * Playlist rows for the player screen. Clicks go to playListListener with the video URI as a
 * string and the row index.
 */
class PlayerPlaylistAdapter(
    val activity: VideoPlayerActivity,
    val playListListener: VideoPlayerActivity
) : BaseListAdapter<Video>(Video.DIFF) {

    /**
     * Index of the highlighted row. It starts at 0, so the first item is highlighted until a row
     * is clicked.
     */
    var selectedPosition = 0

    /**
     * Rows of any other holder type are left unbound.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is PlayerPlaylistViewHolder){
            val video = getItem(position)

                    // RoundedCorners takes its radius in pixels, so the corners are 8 px whatever
                    // the screen density.
                    Glide.with(activity).load(video.uri)
                    .transform(CenterCrop(), RoundedCorners(8))
                    .placeholder(R.drawable.placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.binding.thumbnail)

                  holder.binding.duration.text = video.fileName
                  holder.binding.title.text = ViewUtils.formatDuration(video.duration)

                    // Both branches set the colour on every bind, so a recycled row never keeps
                    // the highlight of the row it last showed.
                    if(selectedPosition == position){
                        holder.binding.duration.setTextColor(activity.resources.getColor(R.color.app_default_color))
                        ViewUtils.setVisible(holder.binding.remove,false)
                    }else{
                        holder.binding.duration.setTextColor(activity.resources.getColor(R.color.white))
                        ViewUtils.setVisible(holder.binding.remove,false)
                    }

            // This handler selects the row exactly as the row click below does.
            ViewUtils.setOnClick(holder.binding.remove) { _ ->
                notifyItemChanged(selectedPosition)
                // The old row is notified before selectedPosition changes and the new one after,
                // so both rebind. Moving from 2 to 5 redraws only rows 2 and 5.
                selectedPosition = position
                notifyItemChanged(selectedPosition)
                // position is the value captured when this row was bound, not looked up at click
                // time.
                playListListener?.onPlaylistItemClick(video.uri.toString(),selectedPosition)
            }

            // The whole row takes the click, and its listener replaces the one set on this
            // holder's previous bind.
            ViewUtils.setOnClick(holder.itemView) { _ ->
                notifyItemChanged(selectedPosition)
                selectedPosition = position
                notifyItemChanged(selectedPosition)
                playListListener?.onPlaylistItemClick(video.uri.toString(),selectedPosition)
            }

        }
    }


    /**
     * Each row inflates its own binding without attaching it to parent, and the holder keeps the
     * binding for bindItem.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = PlayerPlayListItemBinding
            . inflate(LayoutInflater.from(parent.context), parent, false)
        return PlayerPlaylistViewHolder(binding)
    }

}
