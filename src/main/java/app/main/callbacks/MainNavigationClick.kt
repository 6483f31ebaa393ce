/*
 * Maps a clicked View to a home-screen action on MainActivity, chosen by the integer type. Type 0
 * shows the permission dialog, with DialogDismissAction type 1 as its callback, which only
 * dismisses the dialog. Types 1 to 3 switch tabs. Each compares against currentTab first, so
 * tapping the tab already shown does nothing. Any other type opens PlayListActivity. The clicked
 * View itself is never read.
 */
package app.main.callbacks

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentManager
import app.navigation.FragmentUtils
import app.utils.FileUtils
import com.velsarix.ui.activity.PlayListActivity
import com.velsarix.ui.fragment.AllVideosFragment
import com.velsarix.ui.fragment.FolderFragment
import com.zenlavex.lanraren.MainActivity
import com.zenlavex.lanraren.R

class MainNavigationClick(private val activity: MainActivity, private val type: Int) :
    Function1<View, Any> {
    override fun invoke(it: View): Any {
        return when (type) {

            0 -> {
                FileUtils.showPermissionDialog(activity, DialogDismissAction(1))
                Unit
            }
            1 -> {
                val tab = MainActivity.HomeScreenTab.AllVideos
                if (activity.currentTab != tab) {
                    val fragment = AllVideosFragment()
                    val supportFragmentManager: FragmentManager = activity.supportFragmentManager
                    // The fragment goes into R.id.mainContainer under its tag, through the
                    // activity's support FragmentManager.
                    FragmentUtils.addFragment(
                        fragment,
                        R.id.mainContainer,
                        supportFragmentManager,
                        "AllVideosFragment"
                    )
                    // Recording the tab only after the add means a second tap on AllVideos finds
                    // it current and adds no further fragment.
                    activity.currentTab = tab
                }
                Unit
            }
            2 -> {
                val tab = MainActivity.HomeScreenTab.VideoFolders
                if (activity.currentTab != tab) {
                    val fragment = FolderFragment()
                    val supportFragmentManager: FragmentManager = activity.supportFragmentManager
                    FragmentUtils.addFragment(
                        fragment,
                        R.id.mainContainer,
                        supportFragmentManager,
                        "FolderFragment"
                    )
                    activity.currentTab = tab
                }
                Unit
            }
            3 -> {
                val tab = MainActivity.HomeScreenTab.Home
                if (activity.currentTab != tab) {
                    // The home tab is not added as a fragment here; the activity's showHomeScreen
                    // handles it.
                    activity.showHomeScreen()
                    activity.currentTab = tab
                }
                Unit
            }
            else -> {
                activity.startActivity(Intent(activity, PlayListActivity::class.java))
                Unit
            }
        }
    }
}
