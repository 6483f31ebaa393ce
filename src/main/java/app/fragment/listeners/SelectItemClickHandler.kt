/*
 * Runs one of six SelectItemFragment actions, chosen by type. These store the picked playlist,
 * store the playlist choices, close the fragment, share the selected videos, open the
 * add-to-playlist sheet, or remove or delete the selection. The argument is cast per action, and
 * types 2 to 5 expect a View that is cast but otherwise unused. The actions share the fragment's
 * playList, playLists and selectedItems. Type 4 needs type 1 to have run first, or playLists!!
 * throws.
 */
package app.fragment.listeners

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import app.databinding.CheckboxBaseBinding
import app.player.VideoListUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velsarix.ui.fragment.SelectItemFragment
import com.velsarix.ui.model.PlayList
import com.zenlavex.lanraren.R
import extensions.removeFragment
import ui.showAddToPlaylistSheet
import java.io.File

class SelectItemClickHandler(
    fragment: SelectItemFragment,
    val type: Int
    ) : (Any?) -> Any? {

    val fragment = fragment

    override fun invoke(arg: Any?): Any? {
        return with (fragment) {
            when (this@SelectItemClickHandler.type) {
                0 -> {
                    // A wrong argument type throws ClassCastException instead of clearing the
                    // field.
                    playList = arg as PlayList
                }
                1 -> {
                    playLists = (arg as MutableList<PlayList>).apply {
                        // The passed list itself gains a "Create new playlist" entry with id 0 at
                        // the top, so it appears first in any picker built from playLists.
                        add(0, PlayList(0, "Create new playlist"))
                    }
                }
                2 -> {
                    (arg as View)
                    // this@with is the fragment itself, so the selection screen removes itself
                    // from the activity's fragment manager.
                    removeFragment(requireActivity().supportFragmentManager,this@with)
                    Unit
                }
                3 -> {
                    (arg as View)
                    val finalList = selectedItems.values.toVideoList()
                    // Sharing is capped at 10 videos: with 11 selected only the size toast shows
                    // and nothing is sent.
                    if (finalList.size <= 10) {
                        val context = context!!
                        try {
                            val imageUris = arrayListOf<Uri>()
                            finalList.forEach { video ->
                                val imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    FileProvider.getUriForFile(
                                        context,
                                        "com.velsarix.ui.provider",
                                        File(video.path)
                                    )
                                } else Uri.fromFile(File(video.path))
                                imageUris.add(imageUri)
                            }
                            // FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read the content
                            // URIs in EXTRA_STREAM.
                            context.startActivity(Intent.createChooser(Intent()
                                .setAction(Intent.ACTION_SEND_MULTIPLE)
                                .setType("video/*")
                                .setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris), "Share videos"))
                        }catch (e: Exception) {
                            // Any failure in the loop or the launch lands here, e.g. a path the
                            // provider cannot map or no app to receive the share.
                            Toast.makeText(context,"Error in sharing!",Toast.LENGTH_LONG).show()
                        }
                    } else Toast.makeText(
                        context,
                        getString(R.string.select_maximum_10_files),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                4 -> {
                    (arg as View)
                    // Both !! operators throw if the view model or the type-1 playlist list is not
                    // yet set.
                    requireActivity().showAddToPlaylistSheet(viewModelLazy.value!!,playLists!!,selectedItems.values.toVideoList())
                    Unit
                }
                else -> {
                    (arg as View)
                    // With an empty selection the action does nothing and returns Unit.
                    if (selectedItems.values.toVideoList().isNotEmpty()) {
                        // Union minus intersection: the playlist without the selected videos
                        val union = (selectedItems.values.toVideoList().toSet()
                            .union(videoListLazy.value!!))
                        // Example: playlist {a,b,c} and selection {b} give union {b,a,c},
                        // intersect {b} and finalList [a,c]; the union's order starts with the
                        // selection's set order.
                        val intersect = videoListLazy.value!!.intersect(
                            selectedItems.values.toVideoList().toSet()
                        )
                        val finalList = union.toMutableList().apply {
                            removeAll(intersect.toMutableList())
                        }
                        // A non-null playlist id means the screen shows a playlist, so the user is
                        // asked via checkbox whether to delete the files or only drop them from
                        // the playlist.
                        if (playListIdLazy.value != null) {
                            val binding =
                                CheckboxBaseBinding.inflate(layoutInflater)
                            // The positive button hands finalList and intersect to
                            // SelectItemDialogListener, which chooses between the two outcomes.
                            MaterialAlertDialogBuilder(context!!, R.style.MaterialDialogTheme)
                                .setView(binding.root)
                                .setCancelable(true)
                                .setPositiveButton(
                                    getString(R.string.confirm),
                                    SelectItemDialogListener(binding, this@with, finalList, intersect)
                                )
                                .setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
                                .show()
                        } else {
                            // Outside a playlist the selection is always deleted, through
                            // deleteVideos when needsConsentRequest() is true and through
                            // confirmDelete otherwise.
                            if (app.ui.sheet.VideoListHelpers.needsConsentRequest()) VideoListUtils.deleteVideos(
                                selectedItems.values.toVideoList(),
                                activity
                            )
                            else confirmDelete(selectedItems.values.toVideoList())
                        }


                    }
                    Unit
                }
            }
        }
    }
}
