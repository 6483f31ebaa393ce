/*
 * Builds the settings screen. onReady reads each stored value from userPreferences, shows it on
 * the matching switch or label, then attaches a listener built with this activity, so later taps
 * are handled outside this class. The other BaseActivity hooks are empty, so all setup happens in
 * onReady. The suspend scanStorage member and its companion wrapper hand media scanning to the
 * shared scanMediaFiles, using this activity as context.
 */
package com.velsarix.ui.activity

import android.content.pm.PackageManager
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import app.ui.callbacks.PlaybackDialogCallback
import app.ui.callbacks.PreferenceToggleListener
import app.ui.callbacks.SettingsClickListener
import app.ui.callbacks.SettingsSwitchListener
import com.zenlavex.lanraren.R
import com.vs.commonlibrary.base.BaseActivity
import app.databinding.SettingsBinding
import extensions.onClick
import viewmodel.SampleViewModel

class SettingsActivity : BaseActivity() {
    /**
     * Inflated on first access with no locking, so it must only be touched from the main thread.
     */
    override val viewBinding: SettingsBinding by lazy(LazyThreadSafetyMode.NONE) { SettingsBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<SampleViewModel>()
    override fun onLoadData() {

    }

    override fun onLoadFragment() {

    }

    override fun onBindViewModel() {

    }

    override fun onReady() {
        setSupportActionBar(viewBinding.toolbar)
        // A theme value of 2 counts as the black theme; any other value leaves the dark-mode
        // switch unchecked.
        val isBlackTheme = userPreferences.appTheme == 2
        //set switch with listener
        viewBinding.scDarkMode.isChecked = isBlackTheme
        // Each switch gets its checked state before its listener is attached, so restoring the
        // stored value does not fire the listener.
        viewBinding.scDarkMode.setOnCheckedChangeListener(SettingsSwitchListener(this, viewBinding))

        viewBinding.showHistory.isChecked = userPreferences.showHistory
        // The same listener class serves several switches, told apart only by the integer passed
        // in.
        viewBinding.showHistory.setOnCheckedChangeListener(PreferenceToggleListener(this, 4))

        viewBinding.scanStorage.onClick(ScanStorageClickListener(this))

        viewBinding.scResumeVideo.isChecked = userPreferences.resumeVideo
        viewBinding.scResumeVideo.setOnCheckedChangeListener(PreferenceToggleListener(this, 5))

        viewBinding.scRememberBrightness.isChecked = userPreferences.rememberBrightness
        val isRememberBrightnessEnabled = userPreferences.rememberBrightness
        // The on/off label reflects the stored value only when the screen starts; nothing here
        // updates it when the switch changes.
        if (isRememberBrightnessEnabled) {
            viewBinding.tvRememberBrightness.text = getString(R.string.on)
        } else {
            viewBinding.tvRememberBrightness.text = getString(R.string.off)
        }
        viewBinding.scRememberBrightness.setOnCheckedChangeListener(PreferenceToggleListener(this, 0))

        viewBinding.scDoubleTapSkip.isChecked = userPreferences.skipVideo
        viewBinding.scDoubleTapSkip.setOnCheckedChangeListener(PreferenceToggleListener(this, 1))

        viewBinding.scLongPressGesture.isChecked = userPreferences.longPressGesture
        val isLongPressGestureEnabled = userPreferences.longPressGesture
        if (isLongPressGestureEnabled) {
            viewBinding.tvLongPressGesture.text = getString(R.string.on)
        } else {
            viewBinding.tvLongPressGesture.text = getString(R.string.off)
        }
        viewBinding.scLongPressGesture.setOnCheckedChangeListener(PreferenceToggleListener(this, 2))

        viewBinding.scLongPressVibration.isChecked = userPreferences.longPressGestureVibrate
        val isLongPressVibrationEnabled = userPreferences.longPressGestureVibrate
        if (isLongPressVibrationEnabled) {
            viewBinding.tvLongPressVibration.text = getString(R.string.on)
        } else {
            viewBinding.tvLongPressVibration.text = getString(R.string.off)
        }
        viewBinding.scLongPressVibration.setOnCheckedChangeListener(PreferenceToggleListener(this, 3))

        // Shows the skip time with a seconds suffix, so 10 becomes "10s".
        val selectedDoubleTapTime= userPreferences.skipVideoTime.toString() +"s"
        viewBinding.tvDoubleTapTime.text = selectedDoubleTapTime
        viewBinding.doubleTapTime.onClick(PlaybackDialogCallback(0, viewBinding, this))

        val themeList = ArrayList<String>()
        themeList.add("Light")
        themeList.add("Dark")
        themeList.add("Black")
        // The index lookup needs appTheme to be 0, 1 or 2; any other stored value throws
        // IndexOutOfBoundsException.
        viewBinding.tvTheme.text = themeList[userPreferences.appTheme]
        viewBinding.theme.onClick(SettingsClickListener(this, 0))

        // The speed is placed into the long_press_gesture_info format string rather than joined on
        // directly.
        val selectedLongPressSpeed: String = getString(R.string.long_press_gesture_info, userPreferences.fastForwardSpeed)
        viewBinding.tvLongPressSpeed.text = selectedLongPressSpeed
        viewBinding.longPressSpeed.onClick(PlaybackDialogCallback(1, viewBinding, this))

        viewBinding.feedbackLayout.onClick(SettingsClickListener(this, 1))
        viewBinding.shareLayout.onClick(SettingsClickListener(this, 2))
        viewBinding.rateUsLayout.onClick(SettingsClickListener(this, 3))
        viewBinding.checkUpdateLayout.onClick(SettingsClickListener(this, 4))
        viewBinding.privacyPolicy.onClick(SettingsClickListener(this, 5))

        // If the package lookup fails, the stack trace is printed and tvVersion keeps its layout
        // text.
        try {
            val pkgInfo = this.packageManager.getPackageInfo(packageName, 0)
            viewBinding.tvVersion.text = "Version : " + pkgInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true for every item, so every menu selection counts as handled; only the home button
     * acts, by going back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            else -> {
            }
        }
        return true
    }

    internal suspend fun scanStorage() {
        com.vs.commonlibrary.extension.scanMediaFiles(this@SettingsActivity)
    }

    companion object {

        const val DEFAULT_MODE = 0

        /**
         * Lets code that holds only a SettingsActivity reference start the scan; it must be called
         * from a coroutine.
         */
        suspend fun scanStorage(activity: SettingsActivity) = activity.scanStorage()
    }
}
