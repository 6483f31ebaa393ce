/*
 * Handles the confirm press of a new-playlist dialog for two hosts, picked by kind. Each branch
 * casts its arguments to the name field and the dialog. It then either rejects an empty or
 * already-used name with a toast, or inserts a new empty playlist through the host's view model
 * and closes the dialog. invoke is typed to return Any, but both branches produce Unit.
 */
package app.ui.callbacks

import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.velsarix.ui.activity.PlayListActivity
import com.velsarix.ui.fragment.PlaylistFragment
import com.velsarix.ui.model.PlayList

/**
 * target must be a PlayListActivity when kind is 0 and a PlaylistFragment otherwise, or the cast
 * in invoke throws ClassCastException.
 */
class CreatePlaylistLambda(
    private val target: Any,
    private val kind: Int
) : (Any?, Any?) -> Any {

    /**
     * first is the input field and second the dialog. Kind 0 serves PlayListActivity, and any
     * other kind serves PlaylistFragment.
     */
    override fun invoke(first: Any?, second: Any?): Any =
        when(kind) {
        0 -> {
            // Smart-casts the arguments; passing them in the other order throws
            // ClassCastException.
            first as EditText
            second as AlertDialog
            val activity = target as PlayListActivity

            // Only a zero-length name is rejected here, so a name made of spaces passes. On
            // rejection the dialog stays open for another try.
            if (first.text.toString().isEmpty())
                Toast.makeText(
                    activity,
                    "Please enter a name",
                    Toast.LENGTH_SHORT
                ).show()
            else if (activity.viewModel.playlistExists(first.text.toString()))
                Toast.makeText(
                    activity,
                    "Playlist already exist",
                    Toast.LENGTH_SHORT
                ).show()
            else
            {
                // The playlist is created with id 0L and an empty video list. If viewModel or
                // repository is null, nothing is inserted, but the dialog still closes.
                activity.viewModel.repository.insertPlaylist(PlayList(0L, first.text.toString(), ArrayList()))
                // Dismiss the dialog
                second.dismiss()
            }
        }

        else -> {
            first as EditText
            second as AlertDialog
            // requireContext throws if the fragment is no longer attached when the button is
            // pressed.
            val fragment = target as PlaylistFragment
            if (first.text.toString().isEmpty())
                Toast.makeText(
                    fragment.requireContext(),
                    "Please enter a name",
                    Toast.LENGTH_SHORT
                ).show()
            else if (fragment.viewModelLazy.value?.playlistExists(first.text.toString()) == true)
                Toast.makeText(
                    fragment.requireContext(),
                    "Playlist already exist",
                    Toast.LENGTH_SHORT
                ).show()
            else
            {
                fragment.viewModelLazy.value?.repository?.insertPlaylist(PlayList(0L, first.text.toString(), ArrayList()))
                // Dismiss the dialog
                second.dismiss()
            }
        }
    }
}
