package app.player

import android.view.View
import android.view.WindowInsets

class InsetsListener(val host: Any) : View.OnApplyWindowInsetsListener
{
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets
    {
        // The top inset is read but not applied anywhere.
        insets.systemWindowInsetTop
        // The insets are returned unchanged, so views further down still receive them.
        return insets
    }
}
