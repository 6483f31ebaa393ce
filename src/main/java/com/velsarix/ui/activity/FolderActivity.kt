/*
 * Shows the folders from DataViewModel in a three-column grid, under a toolbar with an empty title
 * and no up arrow. onReady attaches the adapter, and onLoadData pushes each new folder list into
 * it. onResume asks for READ_EXTERNAL_STORAGE once per activity instance while that permission is
 * denied. The result callback does not change what is shown.
 */
package com.velsarix.ui.activity

import app.main.callbacks.ActivityBindingInflater
import app.storage.BaseViewModel
import app.ui.adapter.FolderAdapter
import app.ui.callbacks.MultiSupplier

import app.databinding.ToolbarRecyclerBaseBinding

import android.Manifest
import android.content.pm.PackageManager

import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding

import com.velsarix.ui.viewmodel.DataViewModel
import com.vs.commonlibrary.base.BaseActivity

import kotlin.LazyThreadSafetyMode

class FolderActivity : BaseActivity() {

    companion object {
        const val defaultMode = 0
    }

    /**
     * The supplier's result is not typed as FolderAdapter, so each use casts it to FolderAdapter.
     */
    private val adapter by lazy {
        MultiSupplier(this, defaultMode).invoke()
    }
    /**
     * Created unsynchronized on first access, so it must first be read on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBindingInflater(this, 4).invoke() as ToolbarRecyclerBaseBinding
    }
    private val dataViewModel by viewModels<DataViewModel>()
    /**
     * A plain field, so it resets when the activity is recreated, and the permission can then be
     * requested again.
     */
    private var permissionAsked = false

    /**
     * onReady casts this back to ToolbarRecyclerBaseBinding to reach the toolbar and recycler
     * view.
     */
    override val viewBinding: ViewBinding get() = binding

    override val viewModel: BaseViewModel? get() = dataViewModel

    override fun onBindViewModel() {

    }

    override fun onLoadData() {
        // Each update replaces the whole folder list, and notifyDataSetChanged redraws every cell
        // because there is no per-item diff.
        dataViewModel.data.observe(this) { model ->
            (adapter as FolderAdapter).folders = model.folders
            (adapter as FolderAdapter).notifyDataSetChanged()
        }
    }

    override fun onLoadFragment() {
    }

    override fun onReady() {
        val binding = viewBinding as ToolbarRecyclerBaseBinding
        setSupportActionBar(binding.toolbar)
        // The title is cleared and the up arrow hidden, which leaves the toolbar bare.
        supportActionBar?.title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        // Three folders are shown per row.
        val layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter as FolderAdapter
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // an interrupted request delivers empty results
        if (requestCode == 100 && grantResults.isNotEmpty())
            // Both branches are empty, so the result changes nothing here.
            when (grantResults[defaultMode]) {
                PackageManager.PERMISSION_GRANTED -> {
                }
                //Permission granted
                else -> {
                }//Permission Denied
            }
    }

    override fun onResume() {
        super.onResume()
        // The permission is asked for once: the request itself pauses and resumes the activity,
        // so asking on every resume would prompt again after each denial.
        val permission = Manifest.permission.READ_EXTERNAL_STORAGE
        if (!permissionAsked && ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED) {
            permissionAsked = true
            ActivityCompat.requestPermissions(this@FolderActivity, arrayOf(permission), 100)
        }
    }

}
