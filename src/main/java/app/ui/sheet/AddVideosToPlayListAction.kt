/*
 * Two bottom-sheet callbacks add the selected videos to a playlist. The first merges the selection
 * into a chosen existing playlist, saves it through DatabaseViewModel and then dismisses the
 * sheet. The second dismisses the sheet first and asks for a name in a dialog. It then inserts a
 * new playlist that holds only the selection. Both report through Toast messages.
 */
package app.ui.sheet

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.ui.AppHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velsarix.ui.model.PlayList
import com.velsarix.ui.model.Video
import com.velsarix.ui.viewmodel.DatabaseViewModel
import com.zenlavex.lanraren.R

/**
 * Handles picking an existing playlist. playList must be a PlayList or the cast throws
 * ClassCastException.
 */
class AddVideosToPlayListAction(
    private val videoList: List<Video>,
    private val databaseViewModel: DatabaseViewModel,
    private val activity: FragmentActivity,
    private val bottomSheet: BottomSheetDialog
) : Function1<Any, Unit> {
    override fun invoke(playList: Any) {
        // After this line a smart cast lets the rest of the method use playList as a PlayList.
        playList as PlayList
        val mergedList = mutableListOf<Video>()
        mergedList.clear()

        // A playlist with a null or empty list just takes the selection. Otherwise both lists go
        // through union before saving.
        if (playList.videoList.isNullOrEmpty()) {
            mergedList.addAll(videoList)
        } else {
            // union keeps the selection's order first and drops any playlist video equal to one
            // already added. For example, a selection [A, B] and a playlist [B, C] give [A, B, C].
            mergedList.addAll(
                videoList.union(playList.videoList!!)
            )
        }
        // copy keeps the playlist's other fields, so updatePlaylist saves the same playlist with
        // only its video list replaced.
        databaseViewModel.updatePlaylist(playList.copy(videoList = mergedList))
        Toast.makeText(
            activity, "Add videos to playlist", Toast.LENGTH_SHORT
        ).show()
        bottomSheet.dismiss()
    }
}

/**
 * position is ignored. This builds a new playlist from videoList under a name typed into a dialog.
 */
class AddVideosToNewPlayListAction(
    private val bottomSheet: BottomSheetDialog,
    private val activity: FragmentActivity,
    private val databaseViewModel: DatabaseViewModel,
    private val videoList: List<Video>
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        bottomSheet.dismiss()
        val title = activity.getString(R.string.create_new_playlist)
        val hint = activity.getString(R.string.new_playlist)
        AppHelper.showTextInputDialog(activity, title, hint, null,
            { text, dialog ->
                when {
                    // An empty name or an existing name keeps the dialog open, because only the
                    // else branch dismisses it.
                    text.text.toString().isEmpty() -> {
                        Toast.makeText(
                            activity, "Please enter a name", Toast.LENGTH_SHORT
                        ).show()
                    }

                    databaseViewModel.playlistExists(text.text.toString()) -> {
                        Toast.makeText(
                            activity, "Playlist already exist", Toast.LENGTH_SHORT
                        ).show()
                    }

                    else -> {

                        // This branch is reached only for a non-empty name that playlistExists
                        // reports as unused, and it stores the selection unmerged.
                        val playlist = PlayList(
                            0L, text.text.toString(), videoList
                        )
                        databaseViewModel.insertPlaylist(playlist)
                        dialog.dismiss()
                        Toast.makeText(
                            activity, "Add videos to playlist", Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            })
    }
}
