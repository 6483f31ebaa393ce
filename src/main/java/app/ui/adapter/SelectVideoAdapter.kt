/*
 * Binds videos in a selection list. Each row gets a Glide thumbnail, the file name, duration, the
 * play time stored in DatabaseViewModel, size, a formatted date, a favourite marker and a
 * checkbox. Selection state lives outside the adapter, in the map reached through selectedItems
 * and keyed by adapter position. The adapter only reads that map. Each bind attaches a
 * ListActionHandler to the row.
 */
package app.ui.adapter

import app.utils.ViewUtils
import app.storage.BaseListAdapter
import app.ui.callbacks.ListActionHandler
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.main.callbacks.DialogDismissAction
import app.utils.FileUtils
import app.databinding.SelectItemBaseBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velsarix.ui.model.Video
import com.velsarix.ui.viewmodel.DatabaseViewModel
import com.zenlavex.lanraren.R
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.reflect.KProperty0

/**
 * selectedItems is a property reference. It is read on every bind, so the current map is used even
 * if the property is reassigned.
 */
class SelectVideoAdapter(
    val databaseViewModel: DatabaseViewModel,
    val selectedItems: KProperty0<HashMap<Int, Video>?>?
) : BaseListAdapter<Video>(Video.DIFF) {

    /**
     * Reassignable function taking an Int; it starts as DialogDismissAction(5).
     */
    var onItemClick: (Int) -> Any? = DialogDismissAction(5)

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is SelectViewHolder){
            val video = getItem(position)

            // The thumbnail image is loaded into the view named favourite.
            Glide.with(holder.binding.root.context).load(video.uri)
                    .transform(CenterCrop())
                    .placeholder(R.drawable.placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.binding.favourite)

                // The view named date gets the file name, and the view named title gets the
                // formatted date below.
                holder.binding.date.text = video.fileName
                holder.binding.duration.text = ViewUtils.formatDuration(video.duration)
                holder.binding.playTimeSeekbar.max = video.duration.toInt()/1000
                // Progress comes from databaseViewModel.getPlayTime, not from video.playTime, and
                // both values use integer division by 1000.
                holder.binding.playTimeSeekbar.progress = databaseViewModel.getPlayTime(video.id).toInt()/1000
                holder.binding.size.text = FileUtils.formatFileSize(video.size)

                // A new formatter in the default locale is built on each bind. Date treats
                // video.date as milliseconds since the epoch.
                val sdf = SimpleDateFormat("d MMM yyyy")
                val date = Date(video.date)
                holder.binding.title.text = sdf.format(date)

                // The view named thumbnail works as the favourite marker and is shown only for
                // favourites.
                if(databaseViewModel.isFavourite(video.id)){
                    ViewUtils.setVisible(holder.binding.thumbnail,true)
                }else{
                    ViewUtils.setVisible(holder.binding.thumbnail,false)
                }

                // Selection is looked up by the holder's bindingAdapterPosition rather than by the
                // position argument.
                val itemPosition = holder.bindingAdapterPosition

            // A null property reference, a null map or a missing key all leave the checkbox
            // unchecked, because only true passes the == true test.
            holder.binding.checkbox.isChecked = selectedItems?.get()?.containsKey(itemPosition) == true

            // The handler is rebuilt on each bind from this adapter and the holder, with mode 4.
            ViewUtils.setOnClick(holder.itemView,ListActionHandler(this,holder,4,holder))
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = SelectItemBaseBinding.
        inflate(LayoutInflater.from(parent.context),parent,false)
        return SelectViewHolder(binding)
    }
}
