/*
 * Hosts the ThemeDialogBinding layout with SampleViewModel; every lifecycle hook is empty and
 * onReady's with block sets nothing, so the screen only shows the inflated layout.
 */
package com.velsarix.ui.activity

import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.vs.commonlibrary.base.BaseActivity
import app.databinding.ThemeDialogBinding
import viewmodel.SampleViewModel

class ThemeActivity : BaseActivity() {
    override val viewBinding: ThemeDialogBinding by lazy(LazyThreadSafetyMode.NONE) { ThemeDialogBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<SampleViewModel>()
    override fun onLoadData() {

    }

    override fun onLoadFragment() {

    }

    override fun onBindViewModel() {

    }

    override fun onReady() {
        with(viewBinding) {
        }
    }
}
