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
     * Inflated on first access without synchronization, so only touch the binding from the main
     * thread.
     */
    private val binding: SettingsBinding by lazy(LazyThreadSafetyMode.NONE) { SettingsBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<SampleViewModel>()
    override val viewBinding: SettingsBinding get() = binding
    override fun onLoadData() {

    }

    override fun onLoadFragment() {

    }

    override fun onBindViewModel() {

    }

    override fun onReady() {
        setSupportActionBar(binding.toolbar)
        // The dark-mode switch is on only when the stored theme is 2, which the theme list below
        // labels "Black".
        val isBlackTheme = userPreferences.appTheme == 2
        //set switch with listener
        binding.scDarkMode.isChecked = isBlackTheme
        // The saved state is applied before the listener is attached, so restoring it does not
        // fire the listener.
        binding.scDarkMode.setOnCheckedChangeListener(SettingsSwitchListener(this, binding))

        binding.showHistory.isChecked = userPreferences.showHistory
        binding.showHistory.setOnCheckedChangeListener(PreferenceToggleListener(this, 4))

        binding.scanStorage.onClick(ScanStorageClickListener(this))

        binding.scResumeVideo.isChecked = userPreferences.resumeVideo
        binding.scResumeVideo.setOnCheckedChangeListener(PreferenceToggleListener(this, 5))

        // The switch and its On/Off label are both set from the same stored value.
        binding.scRememberBrightness.isChecked = userPreferences.rememberBrightness
        val isRememberBrightnessEnabled = userPreferences.rememberBrightness
        if (isRememberBrightnessEnabled) {
            binding.tvRememberBrightness.text = getString(R.string.on)
        } else {
            binding.tvRememberBrightness.text = getString(R.string.off)
        }
        binding.scRememberBrightness.setOnCheckedChangeListener(PreferenceToggleListener(this, 0))

        binding.scDoubleTapSkip.isChecked = userPreferences.skipVideo
        binding.scDoubleTapSkip.setOnCheckedChangeListener(PreferenceToggleListener(this, 1))

        binding.scLongPressGesture.isChecked = userPreferences.longPressGesture
        val isLongPressGestureEnabled = userPreferences.longPressGesture
        if (isLongPressGestureEnabled) {
            binding.tvLongPressGesture.text = getString(R.string.on)
        } else {
            binding.tvLongPressGesture.text = getString(R.string.off)
        }
        binding.scLongPressGesture.setOnCheckedChangeListener(PreferenceToggleListener(this, 2))

        binding.scLongPressVibration.isChecked = userPreferences.longPressGestureVibrate
        val isLongPressVibrationEnabled = userPreferences.longPressGestureVibrate
        if (isLongPressVibrationEnabled) {
            binding.tvLongPressVibration.text = getString(R.string.on)
        } else {
            binding.tvLongPressVibration.text = getString(R.string.off)
        }
        binding.scLongPressVibration.setOnCheckedChangeListener(PreferenceToggleListener(this, 3))

        // The label is the stored number with an "s" suffix, so 10 shows as "10s".
        val selectedDoubleTapTime= userPreferences.skipVideoTime.toString() +"s"
        binding.tvDoubleTapTime.text = selectedDoubleTapTime
        binding.doubleTapTime.onClick(PlaybackDialogCallback(0, binding, this))

        val themeList = ArrayList<String>()
        themeList.add("Light")
        themeList.add("Dark")
        themeList.add("Black")
        // Stored theme values 0, 1 and 2 map to Light, Dark and Black; any other value throws
        // IndexOutOfBoundsException.
        binding.tvTheme.text = themeList[userPreferences.appTheme]
        binding.theme.onClick(SettingsClickListener(this, 0))

        val selectedLongPressSpeed: String = getString(R.string.long_press_gesture_info, userPreferences.fastForwardSpeed)
        binding.tvLongPressSpeed.text = selectedLongPressSpeed
        binding.longPressSpeed.onClick(PlaybackDialogCallback(1, binding, this))

        binding.feedbackLayout.onClick(SettingsClickListener(this, 1))
        binding.shareLayout.onClick(SettingsClickListener(this, 2))
        binding.rateUsLayout.onClick(SettingsClickListener(this, 3))
        binding.checkUpdateLayout.onClick(SettingsClickListener(this, 4))
        binding.privacyPolicy.onClick(SettingsClickListener(this, 5))

        // If the package cannot be found, the version label keeps its layout text.
        try {
            val pkgInfo = this.packageManager.getPackageInfo(packageName, 0)
            binding.tvVersion.text = "Version : " + pkgInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true for every item, so no menu selection reaches the superclass; only home has an
     * action.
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

    /**
     * This is a suspend function, so it must be called from a coroutine.
     */
    internal suspend fun scanStorage() {
        com.vs.commonlibrary.extension.scanMediaFiles(this@SettingsActivity)
    }

    companion object {

        const val DEFAULT_MODE = 0

        suspend fun scanStorage(activity: SettingsActivity) = activity.scanStorage()
    }
}
