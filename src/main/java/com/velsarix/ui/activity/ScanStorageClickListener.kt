/*
 * Click handler for the settings screen. Each click launches the storage scan in the activity's
 * lifecycle scope and shows the scanning toast at once, without waiting for the scan to finish.
 */
package com.velsarix.ui.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zenlavex.lanraren.R
import com.vs.commonlibrary.base.showToast
import kotlinx.coroutines.launch

class ScanStorageClickListener(private val activity: SettingsActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.lifecycleScope.launch {
            SettingsActivity.scanStorage(activity)
        }
        val text = activity.getString(R.string.scanning_storage)

        activity.showToast(text)
    }
}
