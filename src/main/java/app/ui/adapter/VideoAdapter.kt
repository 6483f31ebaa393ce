/*
 * Binds videos either as grid cells or as list rows, and the layout is chosen when a holder is
 * created, from history mode and the grid view setting. Both layouts show a thumbnail, the name,
 * duration, a seek bar of saved play time, a favourite marker and a marker for ids found in
 * checkedIds, and both hook the more icon to an ItemClickFunction. bindItem then puts a
 * ClickHandler on the whole item and a long-click listener that reports the position to
 * onItemLongClick.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.VideoGridItemBinding
import app.databinding.VideoListItemBinding
import app.main.callbacks.DialogDismissAction
import app.settings.PlayerSettings
import app.storage.BaseListAdapter
import app.storage.BindingViewHolder
import app.ui.callbacks.MultiSupplier
import app.utils.FileUtils
import app.utils.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.velsarix.ui.model.Video
import com.velsarix.ui.viewmodel.DatabaseViewModel
import com.zenlavex.lanraren.R
import java.text.SimpleDateFormat
import java.util.Date
import viewholders.VideoGridViewHolder
import viewholders.VideoListViewHolder

class VideoAdapter(
    val activity: FragmentActivity?,
    val title: String?,
    val databaseViewModel: DatabaseViewModel,
    val historyVideosMode: Boolean
) : BaseListAdapter<Video>(Video.Companion.DIFF) {

    /**
     * Built on first access through MultiSupplier, then cast to PlayerSettings when holders are
     * created.
     */
    val settings: Lazy<Any?> = lazy(MultiSupplier(this, 11))
    /**
     * Ids are compared as decimal strings, so a video id of 42 matches the entry "42"; null marks
     * no row.
     */
    var checkedIds: List<String?>? = null
    /**
     * Both are vars starting as DialogDismissAction instances, so the screen can swap in its own
     * handlers; the long-click handler receives an adapter position, not a video.
     */
    var onItemClick: Function1<Video, Any?> = DialogDismissAction(7)
    var onItemLongClick: Function1<Int, Any?> = DialogDismissAction(8)

    private fun bindVideoGridViewHolder(holder: VideoGridViewHolder, position: Int) {
        val video = this.getItem(position)
        // The grid thumbnail keeps Glide's default disk caching, while the list row below asks for
        // DiskCacheStrategy.ALL.
        val listener = Glide.with(this.activity!!).load(video.uri)
            .centerCrop().placeholder(R.drawable.placeholder)
        val imageView = holder.binding.thumbnail
        listener.into(imageView)
        holder.binding.title.setText(video.fileName)
        holder.binding.duration.setText(ViewUtils.formatDuration(video.duration))
        // In grid cells a checked id shows newLabel; in list rows the same check shows the title
        // view instead.
        if (this.checkedIds != null && this.checkedIds!!.contains("" + video.id)) {
            ViewUtils.setVisible(holder.binding.newLabel, true)
        } else {
            ViewUtils.setVisible(holder.binding.newLabel, false)
        }
        // Both values are divided by 1000 so max and progress share a unit; for example 61000
        // gives a max of 61.
        val duration = (video.duration.toInt() / 1000)
        val progressBar = holder.binding.playTimeSeekbar
        progressBar.setMax(duration)
        progressBar.setProgress(databaseViewModel.getPlayTime(video.id).toInt() / 1000)
        val isFavourite = databaseViewModel.isFavourite(video.id)
        val favouriteIcon = holder.binding.imageFavourite
        if (isFavourite) {
            ViewUtils.setVisible(favouriteIcon, true)
        } else {
            ViewUtils.setVisible(favouriteIcon, false)
        }
        // Captures the position passed to this bind, with 1 for grid cells and 0 for list rows.
        ViewUtils.setOnClick(
            holder.binding.imageMore,
            ItemClickFunction(this, position, 1)
        )
    }

    private fun bindVideoListViewHolder(holder: VideoListViewHolder, position: Int) {
        val video = this.getItem(position)
        val listener = Glide.with(this.activity!!).load(video.uri)
            .centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder)
        val imageView = holder.binding.videoImage
        listener.into(imageView)
        holder.binding.date.setText(video.fileName)
        holder.binding.duration.setText(ViewUtils.formatDuration(video.duration))
        if (this.checkedIds != null && this.checkedIds!!.contains("" + video.id)) {
            ViewUtils.setVisible(holder.binding.title, true)
        } else {
            ViewUtils.setVisible(holder.binding.title, false)
        }
        val duration = (video.duration.toInt() / 1000)
        val seekBar = holder.binding.playTimeSeekbar
        seekBar.setMax(duration)
        seekBar.setProgress(databaseViewModel.getPlayTime(video.id).toInt() / 1000)
        holder.binding.size.setText(FileUtils.formatFileSize(video.size))
        // The date is read as epoch milliseconds and formatted in the device's default locale.
        holder.binding.newLabel.setText(SimpleDateFormat("d MMM yyyy").format(Date(video.date)))
        val isFavourite = databaseViewModel.isFavourite(video.id)
        val thumbnail = holder.binding.thumbnail
        if (isFavourite) {
            ViewUtils.setVisible(thumbnail, true)
        } else {
            ViewUtils.setVisible(thumbnail, false)
        }
        ViewUtils.setOnClick(
            holder.binding.imageMore,
            ItemClickFunction(this, position, 0)
        )
    }

    /**
     * createViewHolder makes only these two holder types, so one bind method runs; the click
     * listeners set below replace those from any earlier bind of the same recycled view.
     */
    override fun bindItem(viewHolder: RecyclerView.ViewHolder, i: Int) {
        if (viewHolder is VideoListViewHolder) {
            this.bindVideoListViewHolder(viewHolder, i)
        }
        if (viewHolder is VideoGridViewHolder) {
            this.bindVideoGridViewHolder(viewHolder, i)
        }
        viewHolder.itemView.setOnLongClickListener(
            ViewHolderLongClickListener(
                this,
                viewHolder
            )
        )
        viewHolder.itemView.setOnClickListener(ClickHandler(this, viewHolder, 2))
    }

    /**
     * The grid setting is read only here, so changing it affects newly created holders while
     * recycled ones keep their layout.
     */
    public override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewHolder: BindingViewHolder

        // Grid rows only outside history mode and when the grid view setting is on
        if (!this.historyVideosMode && (settings.value as PlayerSettings).videoGridView) {
            // The static inflate method takes the inflater, the parent and false. With false the view
            // is not attached to the parent, leaving that to RecyclerView.
            val container = VideoGridItemBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, LayoutInflater.from(parent.context), parent, false) as VideoGridItemBinding
            viewHolder = VideoGridViewHolder(container)
        } else {
            val container = VideoListItemBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, LayoutInflater.from(parent.context), parent, false) as VideoListItemBinding
            viewHolder = VideoListViewHolder(container)
        }

        return viewHolder
    }
}
