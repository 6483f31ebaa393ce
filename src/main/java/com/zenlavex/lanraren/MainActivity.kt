/*
 * Sets the theme before super.onCreate, wires the four navigation buttons to MainNavigationClick
 * with codes 1 to 4, and adds MainFragment only on a fresh start. The chosen tab's name survives
 * recreation through the saved state. When storage permission is missing, MainNavigationClick with
 * code 0 runs on each onCreate. Activity results are passed on to the fragment in mainContainer
 * and to a visible SelectItemFragment.
 */
package com.zenlavex.lanraren

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.home.MainActivityBinding
import app.main.callbacks.ActivityBindingInflater
import app.main.callbacks.MainNavigationClick
import app.navigation.FragmentUtils
import app.ui.AppHelper
import app.utils.ViewUtils
import com.velsarix.ui.fragment.MainFragment
import com.vs.commonlibrary.base.PermissionUtils

/**
 * The home shell: MainFragment or the fragment of the chosen bottom-navigation tab in mainContainer.
 */
class MainActivity : AppCompatActivity() {
    enum class HomeScreenTab { AllVideos, VideoFolders, Home }

    var currentTab: HomeScreenTab = HomeScreenTab.Home
    /**
     * Built on first read, which is the setContentView call in onCreate.
     */
    val binding by lazy { ActivityBindingInflater(this, 0).invoke() as MainActivityBinding }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before any view is created, so it comes before super.onCreate
        // and setContentView.
        setTheme(AppHelper.getThemeResource(this))
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewUtils.setOnClick(binding.navHome, MainNavigationClick(this, 3))
        ViewUtils.setOnClick(binding.navAllVideos, MainNavigationClick(this, 1))
        ViewUtils.setOnClick(binding.navFolders, MainNavigationClick(this, 2))
        ViewUtils.setOnClick(binding.navPlaylists, MainNavigationClick(this, 4))
        // After recreation the fragment manager restores its fragments itself, so only a fresh
        // start adds one.
        if (savedInstanceState == null) {
            showHomeScreen()
        } else {
            // valueOf throws IllegalArgumentException if the stored string is not a tab name.
            currentTab = HomeScreenTab.valueOf(savedInstanceState.getString(KEY_TAB, currentTab.name))
        }
        if (ContextCompat.checkSelfPermission(this, PermissionUtils.getStoragePermission()) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            MainNavigationClick(this, 0).invoke(binding.root)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_TAB, currentTab.name)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.findFragmentById(R.id.mainContainer)?.onActivityResult(requestCode, resultCode, data)
        val fragment = supportFragmentManager.findFragmentByTag("SelectItemFragment")
        if (fragment != null && fragment.isVisible) fragment.onActivityResult(requestCode, resultCode, data)
    }

    fun showHomeScreen() {
        FragmentUtils.addFragment(MainFragment(), R.id.mainContainer, supportFragmentManager, "MainFragment")
    }

    companion object {
        private const val KEY_TAB = "currentTab"
    }
}
