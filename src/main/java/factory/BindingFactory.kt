/*
 * Inflates the layout chosen by kind with the activity's inflater and casts it to T; the caller's
 * T must match the kind, else the cast fails where the result is used.
 */
package factory

import android.app.Activity
import androidx.viewbinding.ViewBinding
import databinding.PrivateSafeBinding
import databinding.PrivateSafeLockBinding
import databinding.TrashBinding

/**
 * Inflates an activity's binding: kind 1 the private safe, 2 its PIN screen, 3 the trash bin.
 */
class BindingFactory<T : ViewBinding>(private val activity: Activity, private val kind: Int) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        1 -> PrivateSafeBinding.inflate(activity.layoutInflater)
        2 -> PrivateSafeLockBinding.inflate(activity.layoutInflater)
        else -> TrashBinding.inflate(activity.layoutInflater)
    } as T
}
