/*
 * Handles the ascending and reverse buttons of the sort sheet. Each stores order, resyncs both
 * radio buttons from the stored value and reports the current sort key, not the order. A listener
 * that needs the direction reads it from PlayerSettings.
 */
package app.ui.sheet

import android.view.View
import app.settings.PlayerSettings
import app.databinding.FilterBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * This listener sets order to true and the next one sets it to false. Both buttons are then set
 * from the stored value.
 */
class SortOrderClickListener(
    private val userPreferences: PlayerSettings,
    private val binding: FilterBottomSheetBinding,
    private val listener: SortSelectionListener,
    private val dialog: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // true is this button's value; the reverse listener stores false.
        userPreferences.order = true
        // Setting both buttons from one value keeps exactly one of them checked.
        binding.orderRadio.isChecked = userPreferences.order
        binding.reverseOrderRadio.isChecked = !userPreferences.order
        // The listener is called with sort, which must be non-null or !! throws.
        listener.onSortSelected(userPreferences.sort!!)
        dialog.dismiss()
    }
}

class ReverseSortOrderClickListener(
    private val userPreferences: PlayerSettings,
    private val binding: FilterBottomSheetBinding,
    private val listener: SortSelectionListener,
    private val dialog: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        userPreferences.order = false
        binding.orderRadio.isChecked = userPreferences.order
        binding.reverseOrderRadio.isChecked = !userPreferences.order
        // The sort key is passed unchanged, so only the stored order differs from the last
        // callback.
        listener.onSortSelected(userPreferences.sort!!)
        dialog.dismiss()
    }
}
