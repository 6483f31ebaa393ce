package app.player

import android.view.View
import android.view.WindowInsets
import com.google.android.gms.internal.ads.T0_2

class InsetsListener(val host: T0_2) : View.OnApplyWindowInsetsListener
{
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets
    {
        // The top inset is read but not applied anywhere.
        insets.systemWindowInsetTop
        // The insets are returned unchanged, so views further down still receive them.
        return insets
    }
}
