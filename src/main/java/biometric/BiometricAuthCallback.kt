/*
 * Only success and errors are handled; failed attempts fall through to the base class.
 */
package biometric

import androidx.biometric.BiometricPrompt
import com.zenlavex.lanraren.activity.PrivateSafeLockActivity
import listeners.unlockSafe

/**
 * Opens the safe once the fingerprint is accepted; a lockout leaves only the PIN.
 */
class BiometricAuthCallback(private val activity: PrivateSafeLockActivity) :
    BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        activity.unlockSafe()
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        // Both temporary and permanent lockouts set the flag; any other error code, such as a
        // cancel, changes nothing.
        if (errorCode == BiometricPrompt.ERROR_LOCKOUT || errorCode == BiometricPrompt.ERROR_LOCKOUT_PERMANENT) {
            activity.isLockedOut = true
        }
    }
}
