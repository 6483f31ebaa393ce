/*
 * A single click listener whose actionId selects one of five behaviours, casting owner and
 * argument to the types that branch expects. A mismatched pair throws ClassCastException at click
 * time. Ids 0 and 2 open VideoPlayerActivity with the adapter's whole current list and the clicked
 * position. Id 1 opens MediaActivity for a folder. Id 3 runs a wrapped listener and then dismisses
 * its Snackbar. Any other id switches the equalizer effects on or off.
 */
package app.ui.adapter

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.utils.ViewUtils
import com.google.android.material.snackbar.Snackbar
import com.velsarix.ui.activity.MediaActivity
import com.velsarix.ui.activity.VideoPlayerActivity
import equalizer.EqualizerController
import java.io.Serializable

/**
 * Click listener shared by several screens; actionId selects the behaviour.
 */
class ClickHandler(
    private val owner: Any?,
    private val argument: Any?,
    private val actionId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Every id other than 0 to 3 falls into the equalizer branch, so a new id must get its own
        // case.
        when (actionId) {
            // ── Video list item click (FavouriteVideoAdapter - favorites) ──
            0 -> {
                val adapter = owner as FavouriteVideoAdapter
                val holder = argument as RecyclerView.ViewHolder
                val intent = Intent(adapter.activity, VideoPlayerActivity::class.java).apply {
                    putExtra("video", "video")
                    putExtra("folderName", "Favourite")
                    putExtra("videoModel", adapter.currentList as Serializable)
                    // bindingAdapterPosition is read when the click happens, so it follows later
                    // list changes; it is RecyclerView.NO_POSITION (-1) when the holder is no
                    // longer bound.
                    putExtra("position", holder.bindingAdapterPosition)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                adapter.activity.startActivity(intent)
            }
            // ── Folder click handler ──
            1 -> {
                val adapter = owner as FolderAdapter
                val holder = argument as FolderViewHolder
                val intent = Intent(adapter.context, MediaActivity::class.java).apply {
                    // Both extras index folders by the same holder position; if folders is null,
                    // the name extra is null.
                    putExtra("folderName", adapter.folders?.get(holder.bindingAdapterPosition)?.name)
                    putExtra("videoList", adapter.folders?.get(holder.bindingAdapterPosition)?.videos as Serializable)
                    // newVideoIds is sent under the key "newVideoIds".
                    putExtra("newVideoIds", adapter.newVideoIds as Serializable)
                }
                adapter.context.startActivity(intent)
            }
            // ── Video list item click (VideoAdapter) ──
            2 -> {
                val adapter = owner as VideoAdapter
                val holder = argument as RecyclerView.ViewHolder
                val intent = Intent(adapter.activity, VideoPlayerActivity::class.java).apply {
                    putExtra("video", "video")
                    // Unlike id 0, the folder label comes from the adapter's title rather than a
                    // fixed string.
                    putExtra("folderName", adapter.title)
                    putExtra("videoModel", adapter.currentList as Serializable)
                    putExtra("position", holder.bindingAdapterPosition)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                // activity is nullable here, so no activity is started when it is null.
                adapter.activity?.startActivity(intent)
            }
            // ── Snackbar action handler ──
            3 -> { (argument as View.OnClickListener).onClick(v); (owner as Snackbar).dismiss() }
            // ── Equalizer toggle handler ──
            else -> {
                val controller = owner as EqualizerController
                val switchEq = argument as SwitchCompat
                // Nothing is toggled or saved unless all four effects exist.
                if (controller.equalizer == null || controller.bassBoost == null ||
                    controller.virtualizer == null || controller.reverb == null) return
                val isChecked = switchEq.isChecked
                // The settings object comes from controller.settingsLazy, so it is created on
                // first use inside this branch.
                val settings by controller.settingsLazy
                if (isChecked) {
                    // When effects are on, the divider is hidden; the else branch shows it again.
                    ViewUtils.setVisible(controller.binding.dividerView, false)
                    controller.equalizer?.enabled = true
                    controller.bassBoost?.enabled = true
                    controller.virtualizer?.enabled = true
                    controller.reverb?.enabled = true
                    // The saved flag is set to match the switch, after all four effects have been
                    // set to the same state.
                    settings.equalizer = true
                } else {
                    ViewUtils.setVisible(controller.binding.dividerView, true)
                    controller.equalizer?.enabled = false
                    controller.bassBoost?.enabled = false
                    controller.virtualizer?.enabled = false
                    controller.reverb?.enabled = false
                    settings.equalizer = false
                }
            }
        }
    }
}
