/*
 * Click handlers for the sort-by options of a sort sheet. Each one writes its key into
 * PlayerSettings.sort, reads the stored value back to hand to SortSelectionListener, and closes
 * the sheet. The listener therefore sees the new key already saved.
 */
package app.ui.sheet

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.settings.PlayerSettings
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenlavex.lanraren.R

/**
 * The four options store one string resource in sort: date added, name, duration or size. The
 * stored value is localized text, so it follows the app language.
 */
class SortByDateAction(
    private val userPreferences: PlayerSettings,
    private val context: FragmentActivity,
    private val listener: SortSelectionListener,
    private val dialog: BottomSheetDialog
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Overwrites whatever sort key was stored before; order is left as it was.
        userPreferences.sort = context.getString(R.string.date_added)
        // sort must be non-null here, or !! throws NullPointerException.
        listener.onSortSelected(userPreferences.sort!!)
        // The sheet closes only after the listener returns, so a listener that throws leaves it
        // open.
        dialog.dismiss()
    }
}

class SortByNameAction(
    private val userPreferences: PlayerSettings,
    private val context: FragmentActivity,
    private val listener: SortSelectionListener,
    private val dialog: BottomSheetDialog
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        userPreferences.sort = context.getString(R.string.sorting_name)
        // The value passed on is the one read back from settings, not the string just built.
        listener.onSortSelected(userPreferences.sort!!)
        dialog.dismiss()
    }
}

class SortByDurationAction(
    private val userPreferences: PlayerSettings,
    private val context: FragmentActivity,
    private val listener: SortSelectionListener,
    private val dialog: BottomSheetDialog
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        userPreferences.sort = context.getString(R.string.sorting_duration)
        listener.onSortSelected(userPreferences.sort!!)
        dialog.dismiss()
    }
}

class SortBySizeAction(
    private val userPreferences: PlayerSettings,
    private val context: FragmentActivity,
    private val listener: SortSelectionListener,
    private val dialog: BottomSheetDialog
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        userPreferences.sort = context.getString(R.string.sorting_size)
        // Same sequence as the other options, with the size key.
        listener.onSortSelected(userPreferences.sort!!)
        dialog.dismiss()
    }
}
