/*
 * The adapter behind the favourites screen. createViewHolder picks the grid or list layout from
 * the player settings. bindItem fills the matching holder from the Video and from the saved play
 * time in the database view model. Every click goes to the FavouriteFragment: the more button to
 * onMoreClick and the whole row to onItemClick.
 */
package app.ui.adapter

import app.databinding.VideoGridItemBindingBase
import app.databinding.VideoListItemBinding
import app.settings.PlayerSettings
import app.storage.BaseListAdapter
import app.utils.FileUtils
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.velsarix.ui.fragment.FavouriteFragment
import com.velsarix.ui.model.Video
import com.velsarix.ui.viewmodel.DatabaseViewModel
import com.zenlavex.lanraren.R
import java.text.SimpleDateFormat
import java.util.Date
import app.utils.ViewUtils
import viewholders.VideoGridViewHolder
import viewholders.VideoListViewHolder

/**
 * Binds each Video into a list row or a grid cell. The layout is chosen when a holder is created,
 * and clicks go to the FavouriteFragment.
 */
class FavouriteVideoAdapter(val activity:FragmentActivity,viewModel: DatabaseViewModel?,moreBottomSheetListener: FavouriteFragment) :
    BaseListAdapter<Video>(Video.DIFF) {
    val viewModel: DatabaseViewModel? = viewModel
    /**
     * Receives both more-button clicks and row clicks; init sets it from the constructor argument.
     */
    val moreListener: FavouriteFragment
    init {
        this.moreListener=moreBottomSheetListener
    }
    /**
     * Built on first use, which is the first createViewHolder call, not at construction.
     */
    val prefs by lazy {
         PlayerSettings(activity)
    }


    @SuppressLint("SetTextI18n")
    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VideoListViewHolder) {
            val video= getItem(position)
            // Loading with the application context keeps the request off the activity's lifecycle.
            // DiskCacheStrategy.ALL keeps both the source and the resized thumbnails on disk.
            Glide.with(activity.applicationContext).load(video.uri).transform(CenterCrop()).placeholder(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.videoImage)
            val binding=holder.binding
            binding.date.text=video.fileName
            binding.duration.text=ViewUtils.formatDuration(video.duration)
            // The seekbar works in whole seconds: a duration of 125400 gives a max of 125.
            val length = video.duration.toInt()/1000
            binding.playTimeSeekbar.max=length
            // viewModel and the stored position must both be non-null here, or the !! below
            // throws.
            val time=viewModel?.getPlayTime(video.id)?.toInt()
            // The stored time is divided by 1000 like the duration, so a stored 62000 gives
            // progress 62.
            binding.playTimeSeekbar.progress=time!!/1000
            // The size text comes from FileUtils, not from the platform Formatter used in the
            // details dialog.
            val size:String= FileUtils.formatFileSize(video.size)
            binding.size.text=size
            // video.date is read as epoch milliseconds. The month name follows the device's
            // default locale.
            val date=SimpleDateFormat("d MMM yyyy").format(Date(video.date))
            binding.newLabel.text=date
            // The thumbnail container is made visible on every bind, as newLabel is in the grid
            // branch.
            ViewUtils.setVisible(binding.thumbnail, true)
            // The holder itself is passed rather than a position captured now, leaving the
            // listener to resolve which item it shows.
            ViewUtils.setOnClick(binding.imageMore){
                    moreListener.onMoreClick(holder)
            }
        }
        // A holder is only one of the two types, so at most one of these branches binds.
        if(holder is VideoGridViewHolder){
            val video= getItem(position)
            // The grid thumbnail uses Glide's default disk caching, unlike the list branch.
            Glide.with(activity.applicationContext).load(video.uri).transform(CenterCrop()).placeholder(R.drawable.placeholder).into(holder.binding.thumbnail)
            val binding=holder.binding
            binding.title.text=video.fileName
            binding.duration.text=ViewUtils.formatDuration(video.duration)
            // The grid uses the same seconds scale as the list row: a duration of 90500 gives a
            // max of 90.
            val length = video.duration.toInt()/1000
            binding.playTimeSeekbar.max=length
            val time=viewModel?.getPlayTime(video.id)?.toInt()
            binding.playTimeSeekbar.progress=time!!/1000
            ViewUtils.setVisible(binding.newLabel, true)
            ViewUtils.setOnClick(binding.imageMore){
                moreListener.onMoreClick(holder)
            }
        }
        // This is set for every holder type. Each bind replaces the previous listener, so a
        // recycled view never keeps an old one.
        holder.itemView.setOnClickListener { moreListener.onItemClick(it,holder)}
    }
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The flag is read only when a holder is created. Holders that already exist keep their
        // layout.
        return if (prefs.videoGridView) {
            // Both inflations pass parent with attachToRoot false, so the item takes the
            // RecyclerView's layout params without being added to it.
            val binding=VideoGridItemBindingBase.inflate(LayoutInflater.from(parent.context),parent,false)
                VideoGridViewHolder(binding)
        } else {
            val binding=VideoListItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            VideoListViewHolder(binding)
        }
    }

}
