/*
 * Lists playlists to add videos to. Row 0 is a fixed create entry. Later rows show a playlist's
 * name, the count of its videos whose files still exist, and the first such video's thumbnail. One
 * holder layout carries both the create entry and the item layout, toggled on each bind. The
 * create click goes through PlaylistClickListener to onCreatePlaylistClick, and playlist rows use
 * ViewClickLambda.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BottomSheetPlayListBaseBinding
import app.player.VideoListUtils
import app.storage.BaseListAdapter
import app.ui.callbacks.ViewClickLambda
import app.ui.sheet.AddVideosToPlayListAction
import app.ui.sheet.AddVideosToNewPlayListAction
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.utils.ViewUtils
import com.bumptech.glide.Glide
import com.velsarix.ui.model.PlayList
import com.zenlavex.lanraren.R

class PlaylistPickerAdapter(
    val activity: FragmentActivity
) : BaseListAdapter<PlayList>(PlayList.DIFF) {

    /**
     * Invoked by PlaylistClickListener's fallback branch with position 0, the only row that
     * installs it.
     */
    var onCreatePlaylistClick: AddVideosToNewPlayListAction? = null
    var onPlaylistClick: AddVideosToPlayListAction? = null

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = BottomSheetPlayListBaseBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The binding holds both layouts, so any holder can show either kind of row.
        return PlaylistPickerViewHolder(binding)
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of other types are left as they are.
        if (holder !is PlaylistPickerViewHolder) return
        val binding = holder.binding

        // The first row is the "create new playlist" entry
        if (position == 0) {
            // Row 0 never reads an item. Visibility is set both ways because holders are recycled
            // between row 0 and playlist rows.
            ViewUtils.setVisible(binding.itemLayout, false)
            ViewUtils.setVisible(binding.createNewPlaylist, true)
            // Action code 2 matches neither 0 nor 1 in PlaylistClickListener, so the click reaches
            // onCreatePlaylistClick.
            ViewUtils.setOnClick(
                binding.createNewPlaylist,
                PlaylistClickListener(this, position, 2)
            )
            return
        }

        // A recycled holder may still show the create entry, so it is hidden again here.
        ViewUtils.setVisible(binding.createNewPlaylist, false)
        ViewUtils.setVisible(binding.itemLayout, true)

        // Rows from 1 onwards map directly to getItem(position).
        val playlist = getItem(position)
        binding.title.text = playlist.name

        // videoList must be non-null. filterVideos runs again for the count and the thumbnail. If
        // it returns 2 entries, the count reads "2 video".
        if (VideoListUtils.filterVideos(playlist.videoList!!).isEmpty()) {
            binding.count.text = "0 video"
            // A list with no existing files shows the placeholder instead of loading anything.
            binding.thumbnail.setImageResource(R.drawable.placeholder)
        } else {
            binding.count.text = VideoListUtils.filterVideos(playlist.videoList).size.toString() + " video"
            // The thumbnail is the first video whose file exists, not the playlist's first entry.
            Glide.with(activity)
                .load(VideoListUtils.filterVideos(playlist.videoList)[0].uri)
                .transform(CenterCrop(), RoundedCorners(8))
                .placeholder(R.drawable.placeholder)
                .into(binding.thumbnail)
        }

        // Only itemLayout takes the row click here, with id 8. Row 0 uses PlaylistClickListener on
        // createNewPlaylist instead.
        ViewUtils.setOnClick(binding.itemLayout, ViewClickLambda(this, holder, 8))
    }
}
