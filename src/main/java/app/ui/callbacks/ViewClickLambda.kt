/*
 * Routes many unrelated UI events through one function object, each instance fixed to one kind.
 * The events are video more-menus, the home history list, the app-settings dialog, row clicks in
 * several adapters, playlist sheets, playlist navigation, and equalizer preset and reverb picks.
 * The constructor's target and extra carry that kind's collaborators, and invoke reads them
 * together with arg. Several kinds only look up the clicked row's item and forward it to a
 * callback held by the adapter.
 */
package app.ui.callbacks

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HistoryBaseBinding
import app.player.VideoListUtils
import app.ui.adapter.BookmarkAdapter
import app.ui.adapter.FileListAdapter
import app.ui.adapter.PlayListAdapter
import app.ui.adapter.PlaylistPickerAdapter
import app.ui.adapter.PlaylistTabAdapter
import app.ui.adapter.VideoAdapter
import app.ui.util.showPlaylistSheet
import app.utils.ViewUtils
import com.velsarix.ui.activity.MediaActivity
import com.velsarix.ui.activity.SearchVideoActivity
import com.velsarix.ui.activity.ViewPlayListActivity
import com.velsarix.ui.fragment.AllVideosFragment
import com.velsarix.ui.fragment.MainFragment
import com.velsarix.ui.model.PlayList
import com.velsarix.ui.model.Video
import equalizer.EqualizerController
import equalizer.PresetAdapter
import kotlin.jvm.internal.Ref

// Shared click / observer callback; [kind] selects which screen's handler runs.
class ViewClickLambda(
    private val target: Any?,
    private val extra: Any?,
    private val kind: Int
) : (Any?) -> Any {

    /**
     * Each kind casts target, extra and arg to its own types, so a kind paired with the wrong
     * arguments throws ClassCastException. The result is always Unit.
     */
    override fun invoke(arg: Any?): Any {
        when (kind) {
            // Kinds 0 to 3 each store the tapped video as the host's selectedVideo before opening
            // the more sheet with the adapter's currentList. Kind 0 passes a MediaActivityCallback
            // of kind 1 where the others pass 16.
            0 -> {
                val video = arg as Video
                target as MediaActivity
                extra as VideoAdapter
                target.selectedVideo = video
                app.ui.sheet.VideoListHelpers.showMoreSheet(target, extra.currentList, video, target, false, MediaActivityCallback(target, 1))
            }
            1 -> {
                val video = arg as Video
                target as SearchVideoActivity
                extra as VideoAdapter
                target.selectedVideo = video
                app.ui.sheet.VideoListHelpers.showMoreSheet(target, extra.currentList, video, target, false, 16)
            }
            2 -> {
                val video = arg as Video
                target as ViewPlayListActivity
                extra as VideoAdapter
                target.selectedVideo = video
                // Only the playlist screen passes true for this flag; kinds 0, 1 and 3 pass false.
                app.ui.sheet.VideoListHelpers.showMoreSheet(target, extra.currentList, video, target, true, 16)
            }
            3 -> {
                val video = arg as Video
                target as AllVideosFragment
                extra as VideoAdapter
                target.selectedVideo = video
                // A fragment not attached to an activity returns null here. In that case the
                // selection is still stored, but no sheet is shown.
                val activity = target.activity
                if (activity != null) {
                    app.ui.sheet.VideoListHelpers.showMoreSheet(activity, extra.currentList, video, target, false, 16)
                }
            }

            4 -> {
                target as MainFragment
                extra as HistoryBaseBinding
                val recentVideos = arg as List<Video>
                // The previous items list is cleared before it is replaced by the filtered recent
                // videos. The history section is shown only when at least one video passes the
                // filter.
                target.items.clear()
                target.items =
                    VideoListUtils.filterVideos(
                        recentVideos,
                        target.homeViewModel.value
                    )
                if (target.items.isEmpty()) {
                    ViewUtils.setVisible(extra.historyLayout, false)
                } else {
                    ViewUtils.setVisible(extra.historyLayout,true)
                    target.videoAdapter.value.submitList(target.items)
                }
                target.videoAdapter.value.notifyDataSetChanged()
            }

            5 -> {
                target as Activity
                extra as AlertDialog
                // Opens this app's details page in system settings, using a package URI built from
                // the activity's own package name. The result comes back to the activity with
                // request code 100, and the dialog is dismissed after the launch.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package",target.packageName,null)
                intent.data = uri
                target.startActivityForResult(intent,100)
                extra.dismiss()
            }
            6 -> {
                // arg is ignored here. The dialog is handed to the caller's own callback.
                target as ((AlertDialog) -> Any)
                extra as AlertDialog
                target(extra)
            }
            7 ->{
                target as BookmarkAdapter
                extra as RecyclerView.ViewHolder
                // bindingAdapterPosition is read at click time, so the item matches the row's
                // current position rather than the position it was bound at.
                target.onPlayClick(target.getItem(extra.bindingAdapterPosition))
            }
            8 -> {
                target as PlaylistPickerAdapter
                extra as RecyclerView.ViewHolder
                // No handler is called when onPlaylistClick is unset.
                target.onPlaylistClick?.invoke(target.getItem(extra.bindingAdapterPosition))
            }
            9 -> {
                extra as PlaylistTabAdapter
                target as PlayList
                // Kinds 9 and 12 run the same flow, one from the tab adapter and one from the list
                // adapter. A playlist whose videoList is null or empty opens the sheet with a new
                // empty list. Otherwise the sheet gets an ArrayList built from the playlist's
                // videos.
                if (target.videoList.isNullOrEmpty()) {
                    showPlaylistSheet(
                        extra.activity,
                        extra.listener,
                        target,
                        arrayListOf()
                    )
                } else {
                    showPlaylistSheet(
                        extra.activity,
                        extra.listener,
                        target,
                        VideoListUtils.toArrayList(target.videoList!!)
                    )
                }

            }
            10 ->{
                target as PlaylistTabAdapter
                extra as RecyclerView.ViewHolder
                // The playlist reaches ViewPlayListActivity only by its name, under the extra key
                // playListName. Kind 13 does the same from PlayListAdapter.
                val intent = Intent( target.activity, ViewPlayListActivity::class.java)
                intent.putExtra("playListName",
                    target.getItem(extra.bindingAdapterPosition).name)
                target.activity.startActivity(intent)
            }

            11 -> {
                target as FileListAdapter
                extra as RecyclerView.ViewHolder
                target.clickCallback.invoke(target.getItem(extra.bindingAdapterPosition))
            }
            12 -> {
                extra as PlayListAdapter
                target as PlayList
                if (target.videoList.isNullOrEmpty()) {
                    showPlaylistSheet(
                        extra.activity,
                        extra.listener,
                        target,
                        arrayListOf()
                    )
                } else {
                    showPlaylistSheet(
                        extra.activity,
                        extra.listener,
                        target,
                        VideoListUtils.toArrayList(target.videoList!!)
                    )
                }

            }
            13 ->{
                target as PlayListAdapter
                extra as RecyclerView.ViewHolder
                val intent = Intent( target.activity, ViewPlayListActivity::class.java)
                intent.putExtra("playListName",
                    target.getItem(extra.bindingAdapterPosition).name)
                target.activity.startActivity(intent)
            }
            14 ->{
                target as PresetAdapter
                @Suppress("UNCHECKED_CAST")
                extra  as RecyclerView.ViewHolder
                // Only the row position is forwarded, so onPresetClick must map it to a preset
                // itself.
                target.onPresetClick.invoke(extra.bindingAdapterPosition)
            }
            else -> {
                // Every kind not matched above handles reverb selection, with arg as the chosen
                // position. It is stored in the shared ref and highlighted in the preset list. It
                // is applied only when a reverb is present.
                val reverbPos = arg as Int
                // The ObjectRef is shared with whoever built this callback, so the picked position
                // stays visible there after the click. For example, arg 2 sets element to 2 and
                // selectedIndex to 2, and applies reverb preset 2 when a reverb exists.
                target as Ref.ObjectRef<Any?>
                extra as EqualizerController
                target.element = reverbPos
                // The preset adapter is created on first access through the Lazy if nothing has
                // read it yet.
                val presetAdapter = extra.reverbAdapterLazy.value
                presetAdapter.selectedIndex = target.element as Int
                // The whole list is rebound so that both the old and new selected rows redraw
                // their highlight.
                presetAdapter.notifyDataSetChanged()
                if (extra.reverb != null) {
                    extra.setReverbPreset(reverbPos)
                }
            }
        }
        return Unit
    }
}
