/*
 * Row taps toggle one entry in the activity's shared selection map; the action buttons hand the
 * selected entries to the trash library in the activity's lifecycle scope. Both outcomes, success
 * or failure, run clearSelection, which empties the map, unchecks select all and refreshes the
 * tint.
 */
package listeners

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lanraren.safetrashlib.trash.DeleteTrashBinSuspend
import com.lanraren.safetrashlib.trash.TrashFile
import com.lanraren.safetrashlib.trash.moveOutTrashBin
import com.zenlavex.lanraren.activity.TrashActivity
import kotlinx.coroutines.launch

/**
 * The trash bin's actions: kind 0 a tap on an entry (un)selects it, kind 1 deletes the selected
 * entries for good, kind 2 restores them to their original paths.
 */
class TrashActionListener(private val activity: TrashActivity, private val kind: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                val file = view.tag as? TrashFile ?: return
                // remove returns null when the entry was absent, so one lookup both deselects and
                // spots a new selection.
                if (activity.selectedItems.remove(file) == null) activity.selectedItems[file] = file
                activity.adapter.notifyItemChanged(activity.adapter.currentList.indexOf(file))
                activity.updateButtonTint()
            }
            else -> {
                val files = activity.selectedItems.keys.filterIsInstance<TrashFile>()
                // An empty selection starts no work.
                if (files.isEmpty()) return
                activity.lifecycleScope.launch {
                    if (kind == 1) DeleteTrashBinSuspend(files, activity, ::clearSelection, ::clearSelection).invoke(this)
                    else moveOutTrashBin(files, activity, ::clearSelection, ::clearSelection)
                }
            }
        }
    }

    private fun clearSelection() {
        activity.selectedItems.clear()
        activity.viewBinding.selectAllSwitch.isChecked = false
        activity.updateButtonTint()
    }
}
