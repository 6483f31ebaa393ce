/*
 * Each callback casts the stored owner to the type its role needs, so an instance must only be
 * registered where the owner matches, or the cast throws.
 */
package listeners

import androidx.core.splashscreen.SplashScreen
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.velsarix.ui.fragment.FavouriteFragment
import com.velsarix.ui.fragment.MainFragment
import com.zenlavex.lanraren.PermissionActivity

/**
 * Kind 5 keeps the splash on screen while PermissionActivity is on its first launch, kind 3 names
 * MainFragment's tabs, any other kind reloads FavouriteFragment's list on pull to refresh.
 */
class FavouriteRefreshListener(private val owner: Any, private val kind: Int = 0) :
    SplashScreen.KeepOnScreenCondition, TabLayoutMediator.TabConfigurationStrategy,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * The splash stays while this returns true and leaves once isFirstLaunch turns false.
     */
    override fun shouldKeepOnScreen(): Boolean = (owner as PermissionActivity).isFirstLaunch

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = (owner as MainFragment).pagerAdapter.titles[position].toString()
    }

    override fun onRefresh() {
        val fragment = owner as FavouriteFragment
        fragment.observeVideos(false)
        // The spinner stops right after the reload is requested, without waiting for data.
        fragment.viewBinding.swipeRefresh.isRefreshing = false
    }
}
