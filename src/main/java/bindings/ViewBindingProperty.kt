/*
 * Open, so subclasses share one mutable, nullable binding slot.
 */
package bindings

import androidx.viewbinding.ViewBinding

/** Holds a view binding; app.storage.CallbackLifecycleObserver clears it when its owner is destroyed. */
open class ViewBindingProperty {
    var binding: ViewBinding? = null
}
