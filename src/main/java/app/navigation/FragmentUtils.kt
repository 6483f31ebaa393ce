/*
 * Exposes the addFragment extension as a plain method on an object, callable without extension
 * syntax.
 */
package app.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import extensions.addFragment

object FragmentUtils {
    fun addFragment(fragment: Fragment, containerId: Int, fragmentManager: FragmentManager, tag: String) =
        fragmentManager.addFragment(fragment, containerId, tag)
}
