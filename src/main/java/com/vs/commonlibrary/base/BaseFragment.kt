/*
 * Abstract fragment that mirrors the activity base. onCreateView applies the theme to the host
 * context and returns the subclass's binding root. onViewCreated then runs onInit, which binds the
 * view model, and onPostInit, which calls onReady before starting the data loop. This is the
 * reverse of the activity's order, so onReady here cannot rely on data loading having begun.
 * Overrides of onInit or onPostInit must call super.
 */
package com.vs.commonlibrary.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.launch
import app.settings.PlayerSettings
import app.storage.BaseViewModel
import app.ui.AppHelper

@Keep
abstract class BaseFragment :
    Fragment() {


    // DATA
    abstract val viewModel: BaseViewModel?
    val userPreferences by lazy { PlayerSettings(requireContext()) }

    abstract val viewBinding: ViewBinding


    // Abstract Methods
    abstract fun onBindViewModel()

    @CallSuper
    open fun onInit() {
        onBindViewModel()
    }

    abstract fun onReady()

    @CallSuper
    open fun onPostInit() {
        onReady()
        loadData()
    }

    abstract fun onLoadData()

    private fun loadData() {
        // Launched in the view's scope, so a recreated view replaces the loop instead of adding
        // one; it repeats on this fragment's lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            // onLoadData is cancelled whenever the fragment leaves RESUMED and starts again on the
            // next resume, so it must be safe to run repeatedly.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                onLoadData()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The theme is set before viewBinding.root is first read, so a binding inflated lazily on
        // that read uses it.
        context?.setTheme(AppHelper.getThemeResource(requireContext()))
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInit()
        onPostInit()
    }

    companion object {
        fun createUserPreferences(fragment: BaseFragment): PlayerSettings = PlayerSettings(fragment.requireContext())
    }
}
