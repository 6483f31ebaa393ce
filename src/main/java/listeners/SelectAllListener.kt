/*
 * Each toggle rebuilds the activity's selection map, mapping every listed entry to itself when
 * checked, then redraws all rows and the buttons' tint.
 */
package listeners

import android.annotation.SuppressLint
import android.widget.CompoundButton
import com.zenlavex.lanraren.activity.TrashActivity

/** The "select all" switch of the trash bin: selects every entry, or none. */
class SelectAllListener(private val activity: TrashActivity, private val kind: Int) :
    CompoundButton.OnCheckedChangeListener {

    @SuppressLint("NotifyDataSetChanged")
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Clearing first means unchecking leaves nothing selected.
        activity.selectedItems.clear()
        if (isChecked) activity.adapter.currentList.forEach { activity.selectedItems[it] = it }
        activity.adapter.notifyDataSetChanged()
        activity.updateButtonTint()
    }
}
