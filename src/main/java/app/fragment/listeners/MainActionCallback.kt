/*
 * Handles toolbar clicks on the main screen, chosen by caseId. The input must be a View, or the
 * cast throws. Case 0 asks for confirmation before clearing history; cases 1 and 2 forward Sort or
 * Layout to the page shown in the view pager, and any other case forwards AddPlaylist to a
 * playlist page. invoke always returns Unit.
 */
package app.fragment.listeners

import android.view.View
import app.ui.AppHelper
import com.velsarix.ui.fragment.FavouriteFragment
import com.velsarix.ui.fragment.FolderFragment
import com.velsarix.ui.fragment.MainFragment
import com.velsarix.ui.fragment.PlaylistFragment
import com.zenlavex.lanraren.R

class MainActionCallback(private val fragment: MainFragment, private val caseId: Int) :
    Function1<Any?, Any?> {
    override fun invoke(data: Any?): Any? {
        val v = data as View
        when (caseId) {
            0 -> {
                val context = fragment.getContext()
                // Without a context, as when the fragment is not attached, no dialog is shown.
                if (context != null) {
                    // The confirm action clears the history (MainFragmentLambda case 2).
                    AppHelper.showConfirmDialog(
                        context,
                        fragment.getString(R.string.delete),
                        fragment.getString(R.string.history_delete_message),
                        null,
                        MainFragmentLambda(fragment, 2)
                    )
                }
            }
            1 -> {
                // The current pager item indexes pagerAdapter.fragments, so the two must stay in
                // the same order.
                val currentFragment =
                    fragment.pagerAdapter.fragments[fragment.viewBinding.viewPager.getCurrentItem()]
                if (currentFragment is FolderFragment) {
                    currentFragment.onMenuItemSelected("Sort")
                }
                if (currentFragment is FavouriteFragment) {
                    currentFragment.onMenuItemSelected("Sort")
                }
                // The toolbar is refreshed even when the page is neither a folder nor a favourites
                // page.
                fragment.updateToolbarForFragment()
            }
            2 -> {
                val currentFragment =
                    fragment.pagerAdapter.fragments[fragment.viewBinding.viewPager.getCurrentItem()]
                if (currentFragment is FolderFragment) {
                    // The flag is flipped before onMenuItemSelected runs: a folder page toggles
                    // folderGridView and a favourites page toggles videoGridView.
                    fragment.userPreferences.folderGridView = !fragment.userPreferences.folderGridView
                    currentFragment.onMenuItemSelected("Layout")
                }
                if (currentFragment is FavouriteFragment) {
                    fragment.userPreferences.videoGridView = !fragment.userPreferences.videoGridView
                    currentFragment.onMenuItemSelected("Layout")
                }
                fragment.updateToolbarForFragment()
            }
            else -> {
                val currentFragment =
                    fragment.pagerAdapter.fragments[fragment.viewBinding.viewPager.getCurrentItem()]
                if (currentFragment is PlaylistFragment) {
                    currentFragment.onMenuItemSelected("AddPlaylist")
                }
            }
        }
        return Unit
    }
}
