/*
 * Handles the PIN screen's buttons and the unlock step they share. Next compares the PIN the pad
 * built in the activity with the stored one: an empty stored PIN means first use, so the entry
 * becomes the PIN, and a match unlocks. Forgot falls back to a strong-biometric prompt handled by
 * BiometricAuthCallback. unlockSafe guards itself with isVerified, so the safe opens at most once.
 */
package listeners

import android.view.View
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import biometric.BiometricAuthCallback
import com.lanraren.safetrashlib.safe.PrivateSafe
import com.vs.commonlibrary.base.showToast
import com.zenlavex.lanraren.R
import com.zenlavex.lanraren.activity.PrivateSafeLockActivity
import databinding.PrivateSafeLockBinding
import kotlinx.coroutines.launch

/**
 * The buttons of the PIN screen: kind 0 "next" saves a new PIN or checks the PIN entered,
 * kind 1 "forgot" offers the fingerprint when it is turned on.
 */
class PinActionListener(
    private val activity: PrivateSafeLockActivity,
    private val binding: PrivateSafeLockBinding,
    private val kind: Int,
) : (View) -> Unit {

    override fun invoke(view: View) {
        if (kind == 1) {
            forgotPin()
            return
        }
        val pin = activity.pin
        val prefs = activity.userPreferences
        val storedPin = prefs.pin
        when {
            // Checked first, so with PIN_LENGTH 4 an entry "123" only shows the toast and is
            // neither saved nor counted as wrong.
            pin.length < PIN_LENGTH -> activity.showToast(activity.getString(R.string.pin_length))
            storedPin.isEmpty() -> {
                prefs.pin = pin
                // The biometric choice is saved only here, at first setup.
                prefs.isBiometricEnabled = binding.biometricSwitch.isChecked
                activity.isPinSet = true
                activity.unlockSafe()
            }
            pin == storedPin -> activity.unlockSafe()
            else -> {
                binding.pinView.clear()
                activity.showToast(activity.getString(R.string.wrong_pin))
            }
        }
    }

    private fun forgotPin() {
        val canUseBiometric = BiometricManager.from(activity)
            .canAuthenticate(BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
        // Any failing check (no strong biometric, the setting off, or a lockout) shows the message
        // instead of a prompt.
        if (!canUseBiometric || !activity.userPreferences.isBiometricEnabled || activity.isLockedOut) {
            activity.showToast(activity.getString(R.string.forgot_pin_message))
            return
        }
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(activity.getString(R.string.biometric_prompt_title))
            .setNegativeButtonText(activity.getString(R.string.biometric_negative_button))
            .setAllowedAuthenticators(BIOMETRIC_STRONG)
            .build()
        // The main executor delivers the callback's results on the UI thread.
        BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), BiometricAuthCallback(activity))
            .authenticate(promptInfo)
    }
}

/**
 * Opens the safe once, after moving the files handed to the PIN screen into it.
 */
fun PrivateSafeLockActivity.unlockSafe() {
    if (isVerified) return
    isVerified = true
    val files = privateFiles
    if (files.isNullOrEmpty()) {
        openPrivateSafe()
        return
    }
    // Files move into the safe before it opens, so it shows them; both move callbacks are empty.
    lifecycleScope.launch {
        PrivateSafe.moveToPrivateSafe(files, this@unlockSafe, {}, {})
        openPrivateSafe()
    }
}
