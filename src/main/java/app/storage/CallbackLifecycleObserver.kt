package app.storage

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import bindings.ViewBindingProperty

/**
 * Clears the host's binding when the lifecycle owner is destroyed.
 */
class CallbackLifecycleObserver(@JvmField val host: ViewBindingProperty) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // After destroy, the host no longer holds the binding.
        host.binding = null
    }
}
