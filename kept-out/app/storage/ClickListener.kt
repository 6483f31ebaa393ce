package app.storage

import android.view.View
import com.google.android.material.datepicker.MaterialDatePicker

// Kind 0 passes the click to a (View) -> Unit callback; any other kind forwards it to a MaterialDatePicker.
class ClickListener(@JvmField val target: Any?, @JvmField val kind: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // target must be a one-argument function, and view must be non-null or the !!
                // throws.
                @Suppress("UNCHECKED_CAST")
                val function = target as (View) -> Unit
                function.invoke(view!!)
            }
            else -> {
                MaterialDatePicker.k(target as MaterialDatePicker<*>, view)
            }
        }
    }
}
