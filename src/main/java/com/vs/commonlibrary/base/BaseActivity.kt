/*
 * Abstract activity that fixes the startup order for its subclasses. onCreate sets the theme,
 * optionally paints the system bars, sets the subclass's binding root as content, and then calls
 * onInit, which binds the view model and loads the fragment. It then calls onPostInit, which
 * starts the data-loading loop before onReady. Subclasses supply viewBinding, viewModel and the
 * four hooks, and overrides of onInit or onPostInit must call super to keep this sequence.
 */
package com.vs.commonlibrary.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.zenlavex.lanraren.R
import kotlinx.coroutines.launch
import app.settings.PlayerSettings
import app.storage.BaseViewModel
import app.ui.AppHelper

@Keep
abstract class BaseActivity :
    AppCompatActivity() {

    abstract val viewBinding: ViewBinding


    // DATA
    abstract val viewModel: BaseViewModel?

    // Abstract Methods
    abstract fun onBindViewModel()
    abstract fun onLoadFragment()
    abstract fun onReady()
    abstract fun onLoadData()

    @CallSuper
    open fun onPostInit() {
        loadData()
        onReady()
    }

    val userPreferences by lazy { PlayerSettings(this) }

    fun <T : ViewBinding> getActivityBinding(inflate: (LayoutInflater) -> T): T = inflate(layoutInflater)


    private fun loadData() {
        lifecycleScope.launch {
            // onLoadData starts each time the activity reaches RESUMED and is cancelled when it
            // drops below it, so it may run many times and must tolerate being restarted.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                onLoadData()
            }
        }
    }

    @CallSuper
    open fun onInit() {
        onBindViewModel()
        onLoadFragment()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(AppHelper.getThemeResource(context = this))
        // When appTheme is 0, both bars turn white with dark status icons, before super.onCreate
        // runs. getColorCompat returns 0 (transparent) if GlobalContextWrapper has no bound
        // context yet.
        if (userPreferences.appTheme == 0) {
            window.decorView.apply {
                val color = getColorCompat(R.color.white)
                window.statusBarColor = color
                window.navigationBarColor = color
                systemUiVisibility = (
                        systemUiVisibility
                                or (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                        )
            }
        }
        super.onCreate(savedInstanceState)

        // viewBinding is first read here, after the theme is set, so a lazily built binding
        // inflates with that theme.
        setContentView(viewBinding.root)
        onInit()
        onPostInit()
    }

    companion object {
        fun createUserPreferences(activity: BaseActivity): PlayerSettings = PlayerSettings(activity)
    }
}
