/*
 * Guards the private safe with a PIN and, optionally, strong biometrics. onReady reads the stored
 * PIN. If it is empty, the screen is in setup mode; otherwise it is in entry mode, which may open
 * a biometric prompt at once. The keypad keys, backspace, action buttons and pin view all report
 * to listeners that receive this activity. openPrivateSafe is the exit that replaces this screen
 * with PrivateSafeActivity.
 */
package com.zenlavex.lanraren.activity

import android.content.Intent
import androidx.activity.viewModels
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import biometric.BiometricAuthCallback
import callbacks.BackspaceClickListener
import com.lanraren.safetrashlib.safe.PrivateFile
import listeners.PinChangeListener
import com.zenlavex.lanraren.R
import com.vs.commonlibrary.base.BaseActivity
import databinding.PrivateSafeLockBinding
import extensions.onClick
import utils.setVisible
import factory.BindingFactory
import kotlin.LazyThreadSafetyMode.NONE
import listeners.PinActionListener
import listeners.PinKeyListener
import app.storage.BaseViewModel

class PrivateSafeLockActivity : BaseActivity() {

    var isPinSet = false
    var isLockedOut = false

    var isVerified = false
    var pin: String = ""
    /**
     * Filled in onReady from the "privateFiles" extra; it stays null when the extra is missing or
     * cannot be cast to a list, because runCatching swallows that failure.
     */
    var privateFiles: List<PrivateFile>? = null

    /**
     * NONE means the first access builds the binding without any locking, and every access shown
     * here comes from UI callbacks.
     */
    val bindingLazy: Lazy<PrivateSafeLockBinding> = lazy(NONE, BindingFactory(this, 2))
    override val viewBinding: PrivateSafeLockBinding get() = bindingLazy.value

    val viewModelLazy = viewModels<BaseViewModel>()
    override val viewModel get() = viewModelLazy.value

    override fun onLoadData() {
    }

    override fun onLoadFragment() {
    }

    override fun onBindViewModel() {
    }

    override fun onReady() = with(viewBinding) {
        // Try to retrieve the list of private files, if any
        runCatching {
            intent?.extras?.let { extras ->
                privateFiles = extras.getSerializable("privateFiles") as MutableList<PrivateFile>
            }
        }

        // Check if biometric authentication is supported
        val isBiometricAvailable = BiometricManager.from(this@PrivateSafeLockActivity)
            .canAuthenticate(BIOMETRIC_STRONG) == BIOMETRIC_SUCCESS

        val initialPin = userPreferences.pin

        // An empty stored PIN means setup mode: there is nothing to recover, so the forget button
        // is hidden, and the biometric switch appears only on capable hardware.
        if (initialPin?.isEmpty()!!) {
            title.text = getString(R.string.setup_your_pin)
            forgetPasswordButton.setVisible(false)
            if (isBiometricAvailable) biometricSwitch.setVisible(true)
        } else {
            title.text = getString(R.string.enter_your_pin)
            forgetPasswordButton.setVisible(true)
            biometricSwitch.setVisible(false)
            // Prompt for biometric unlock when it is available and enabled
            if (isBiometricAvailable && userPreferences.isBiometricEnabled) {
                // Because only BIOMETRIC_STRONG is allowed and device credentials are not, the
                // prompt needs a negative button; the callback runs on the main executor, so it
                // can touch views.
                val promptInfo = BiometricPrompt.PromptInfo.Builder()
                    .setTitle(getString(R.string.biometric_prompt_title))
                    .setNegativeButtonText(getString(R.string.biometric_negative_button))
                    .setAllowedAuthenticators(BIOMETRIC_STRONG)
                    .build()
                val executor = ContextCompat.getMainExecutor(this@PrivateSafeLockActivity)
                val callback = BiometricAuthCallback(this@PrivateSafeLockActivity)
                BiometricPrompt(this@PrivateSafeLockActivity, executor, callback)
                    .authenticate(promptInfo)
            }
        }

        // Set up click listeners for number pad
        text0.onClick(PinKeyListener(this@PrivateSafeLockActivity, 0))
        text1.onClick(PinKeyListener(this@PrivateSafeLockActivity, 4))
        text2.onClick(PinKeyListener(this@PrivateSafeLockActivity, 5))
        text3.onClick(PinKeyListener(this@PrivateSafeLockActivity, 6))
        text4.onClick(PinKeyListener(this@PrivateSafeLockActivity, 7))
        text5.onClick(PinKeyListener(this@PrivateSafeLockActivity, 8))
        text6.onClick(PinKeyListener(this@PrivateSafeLockActivity, 9))
        text7.onClick(PinKeyListener(this@PrivateSafeLockActivity, 1))
        text8.onClick(PinKeyListener(this@PrivateSafeLockActivity, 2))
        text9.onClick(PinKeyListener(this@PrivateSafeLockActivity, 3))
        backspace.onClick(BackspaceClickListener(this, 3))

        // Initialize biometric switch from user preferences
        val biometricEnabled = userPreferences.isBiometricEnabled
        // The switch shows the stored setting even when it is hidden in entry mode.
        biometricSwitch.isChecked = biometricEnabled

        // button actions
        nextBtn.onClick(PinActionListener(this@PrivateSafeLockActivity, this, 0))
        forgetPasswordButton.onClick(PinActionListener(this@PrivateSafeLockActivity, this, 1))

        // Listener for input entered in the pin view
        val pinListener = PinChangeListener(this@PrivateSafeLockActivity, this, 20)
        pinView.setListener(pinListener)
    }

    /**
     * Open the PrivateSafeActivity.
     */
    fun openPrivateSafe() {
        val intent = Intent(this, PrivateSafeActivity::class.java)
        startActivity(intent)
        // finish takes the lock screen off the back stack, so leaving the safe does not return to
        // the PIN pad.
        finish()
    }

    /**
     * Shows [digit] in the pin view and hides the hint.
     */
    fun showPin(digit: String) {
        // Sets the pin view first, then hides the hint so the entered digits take its place.
        viewBinding.pinView.setPin(digit)
        viewBinding.hint.setVisible(false)
    }

    companion object {
        const val NO_VALUE = 0
    }
}
