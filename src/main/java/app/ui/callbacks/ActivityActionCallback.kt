/*
 * Bundles several unrelated UI actions into one no-argument function object, and the kind value
 * picks which one runs. The two constructor values are cast to whatever that kind needs. Kinds 0
 * and 3 delete a playlist through a repository and refresh an adapter, kind 1 scrolls the bookmark
 * list to its last entry, kind 2 removes one video from the open playlist, kind 4 deletes video
 * files, and any other kind shows a toast with a saved file's path. A wrong pairing of kind and
 * argument types fails with ClassCastException at invoke time, not at construction.
 */
package app.ui.callbacks

import android.app.Activity
import android.os.Build
import android.widget.Toast
import app.databinding.VideoPlayerBinding
import app.player.VideoListUtils
import com.velsarix.ui.activity.PlayListActivity
import com.velsarix.ui.activity.VideoPlayerActivity
import com.velsarix.ui.activity.ViewPlayListActivity
import com.velsarix.ui.fragment.PlaylistFragment
import com.velsarix.ui.fragment.SelectItemFragment
import com.velsarix.ui.model.PlayList
import com.velsarix.ui.model.Video
import java.io.File

class ActivityActionCallback(
    private val first: Any,
    private val second: Any,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            // Kind 0 deletes the playlist, then redraws the whole list.
            0 -> {
                val activity = this.first as PlayListActivity
                activity.viewModel.repository.deletePlayList(this.second as PlayList)
                activity.playListAdapter.value.notifyDataSetChanged()
                Unit
            }
            1 -> {
                val binding = this.first as VideoPlayerBinding
                val activity = this.second as VideoPlayerActivity
                // The index is the list size minus one, so with 5 bookmarks this scrolls to
                // position 4, the newest entry.
                binding.bookmarkLayout.bookmarkRecycleView.scrollToPosition(activity.bookmarkAdapter.value.currentList.size - 1)
                Unit
            }
            2 -> {
                val activity = this.first as ViewPlayListActivity
                val video = this.second as Video
                // Rebuilds the stored playlist without any entry sharing the removed video's id;
                // map is used only for the side effect of add, and a null playList or videoList
                // leaves this list empty.
                val videoList = ArrayList<Video>()
                activity.playList?.videoList?.
                    filter {
                        it.id != video.id
                    }?.
                    map {
                        videoList.add(it)
                    }
                // The displayed item list drops the video by equality, while the stored playlist
                // was filtered by id; a null itemList stays null.
                activity.itemList = activity.itemList?.minus(video)
                // copy keeps every other playlist field and replaces only videoList.
                activity.viewModel.repository.updatePlaylist(activity.playList?.copy(videoList = videoList)!!)
                activity.adapter.notifyDataSetChanged()
                Unit
            }
            3 -> {
                val fragment = this.first as PlaylistFragment
                fragment.viewModel.repository.deletePlayList(this.second as PlayList)
                fragment.adapter.value.notifyDataSetChanged()
                Unit
            }
            4 -> {
                val fragment = this.second as SelectItemFragment
                // From API 29 on, files are deleted through the context
                val useScopedStorage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                // The cast is unchecked, so a list holding other element types only fails once an
                // element is read as a Video.
                val itemList = this.first as ArrayList<Video>
                if (useScopedStorage) {
                    VideoListUtils.deleteFiles(fragment.requireContext(), itemList)
                } else {
                    VideoListUtils.deleteFiles(itemList)
                }
                Unit
            }
            else -> {
                // This branch takes every kind other than 0 to 4, including negative values.
                val context = this.first as Activity
                val outputFile = this.second as File
                Toast.makeText(context, "Saved to: ${outputFile.absolutePath}", Toast.LENGTH_LONG).show()
                Unit
            }
        }
}
