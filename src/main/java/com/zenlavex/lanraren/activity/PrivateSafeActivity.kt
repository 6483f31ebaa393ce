/*
 * Hosts the private folder screen: onReady installs the toolbar as the action bar and
 * onLoadFragment puts one PrivateFolderFragment in the container, while data loading and
 * view-model binding stay empty.
 */
package com.zenlavex.lanraren.activity

import android.view.MenuItem
import androidx.activity.viewModels
import com.velsarix.ui.fragment.PrivateFolderFragment
import com.velsarix.ui.viewmodel.FileViewModel
import com.zenlavex.lanraren.R
import com.vs.commonlibrary.base.BaseActivity
import databinding.PrivateSafeBinding
import factory.BindingFactory
import kotlin.LazyThreadSafetyMode.NONE

/**
 * A [BaseActivity] whose UI lives in [PrivateFolderFragment], shown below the toolbar.
 */
class PrivateSafeActivity : BaseActivity() {

    val bindingLazy: Lazy<PrivateSafeBinding> = lazy(NONE, BindingFactory(this, 1))
    override val viewBinding: PrivateSafeBinding get() = bindingLazy.value

    val viewModelLazy = viewModels<FileViewModel>()

    override val viewModel get() = viewModelLazy.value

    override fun onLoadFragment() {
        val fragment = PrivateFolderFragment()
        // commitAllowingStateLoss lets the replace run even after state was saved, at the cost of
        // the transaction being lost if the activity is later restored.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment, fragment.javaClass.name)
            .commitAllowingStateLoss()
    }

    override fun onLoadData() {}

    /**
     * Returns true for every item, so none reaches default handling; only home triggers back
     * navigation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return true
    }

    override fun onReady() {
        setSupportActionBar(viewBinding.toolbar)
    }

    override fun onBindViewModel() {}
}
