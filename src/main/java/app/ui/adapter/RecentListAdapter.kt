/*
 * Shows recently played videos as thumbnails with their duration and playback progress.
 * getItemCount caps the visible rows at seven, while the base class still diffs the whole list
 * with Video.DIFF. bindItem dims the seventh row and shows its "more" label in place of progress
 * and duration. Glide loads each thumbnail from the video URI, and each row gets a ClickAction
 * built from its position, this adapter and the holder. databaseViewModel is only a constructor
 * parameter and is not kept.
 */
package app.ui.adapter

import app.utils.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.databinding.RecentListItemBaseBinding
import app.storage.BaseListAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velsarix.ui.model.Video
import com.velsarix.ui.viewmodel.DatabaseViewModel
import com.zenlavex.lanraren.R

class RecentListAdapter(
    val context: Context?,
   databaseViewModel: DatabaseViewModel
) : BaseListAdapter<Video>(Video.DIFF) {


    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is RecentViewHolder){
            val video = getItem(position)

            // The seventh entry is dimmed and carries the "more" label
            if(position == 6){
                // Index 6 is the last row that getItemCount allows, so it appears whenever the
                // list has seven or more items.
                ViewUtils.setVisible(holder.binding.moreText,true)
                holder.binding.thumbnail.alpha = 0.5f
                ViewUtils.setVisible(holder.binding.progress,false)
                ViewUtils.setVisible(holder.binding.duration,false)
            }else{
                ViewUtils.setVisible(holder.binding.moreText,false)
                holder.binding.thumbnail.alpha = 1f
                ViewUtils.setVisible(holder.binding.progress,true)
                ViewUtils.setVisible(holder.binding.duration,true)
            }

            // context is nullable, but the !! requires it to be non-null by the time any row is
            // bound.
            Glide.with(context!!).load(video.uri)
                    .centerCrop()
                    .placeholder(R.drawable.placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.binding.thumbnail)

                holder.binding.duration.text = ViewUtils.formatDuration(video.duration)
                // Both values use integer division by 1000, so a duration of 125400 gives max 125
                // and a playTime of 60999 gives progress 60.
                holder.binding.progress.max = video.duration.toInt()/1000
                holder.binding.progress.progress = video.playTime.toInt()/1000

            ViewUtils.setOnClick(holder.itemView,ClickAction(position,this,holder))
        }
    }

    // At most seven recent items are shown
    override fun getItemCount(): Int {
        // For example, 10 items show 7 rows and 3 items show 3 rows.
        return if (currentList.size <= 7)
            currentList.size
        else
            7
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = RecentListItemBaseBinding
            .inflate(LayoutInflater.from(parent.context),parent,false)
        return RecentViewHolder(binding)
    }
}
