/*
 * Handles the confirm button of the dialog that SelectItemClickHandler shows inside a playlist.
 * With the checkbox ticked it deletes the selected videos by the same rule used outside playlists.
 * Otherwise it saves a copy of the playlist with finalList as its videos, then hands the removed
 * videos to removeItems.
 */
package app.fragment.listeners

import android.content.DialogInterface
import app.databinding.CheckboxBaseBinding
import app.player.VideoListUtils
import com.velsarix.ui.fragment.SelectItemFragment
import com.velsarix.ui.model.Video

class SelectItemDialogListener(
    val binding: CheckboxBaseBinding,
    val fragment: SelectItemFragment,
    val finalList: List<Video>,
    val intersect: Set<Video>
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        with(fragment) {
            if (binding.checkbox.isChecked) {
                if (app.ui.sheet.VideoListHelpers.needsConsentRequest()) VideoListUtils.deleteVideos(
                    selectedItems.values.toVideoList(),
                    activity
                )
                else confirmDelete(selectedItems.values.toVideoList())
            } else {
                // The copy's argument, including playList!!, is evaluated only when the view model
                // and repository are non-null. The cast succeeds because finalList was built with
                // toMutableList.
                viewModelLazy.value?.repository?.insertPlaylist(
                    playList!!
                        .copy(videoList = finalList as MutableList<Video>)
                )
                removeItems(
                    intersect
                )
            }
            // The dialog is dismissed after either branch.
            dialog!!.dismiss()
        }
    }
}
