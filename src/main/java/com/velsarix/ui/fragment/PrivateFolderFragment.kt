/*
 * Lists the files in the SafeStorage private folder and restores a tapped file out of it.
 * loadFiles asks FileViewModel for the folder contents and refills the adapter. It runs on load,
 * on pull-to-refresh and after each restore.
 */
package com.velsarix.ui.fragment

import adapters.FileAdapter
import android.net.Uri
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lanraren.safetrashlib.safe.SafeStorage
import com.velsarix.ui.model.Video
import com.velsarix.ui.viewmodel.FileViewModel
import com.vs.commonlibrary.base.BaseFragment
import databinding.FragmentPrivateFolderBinding
import extensions.viewBinding
import files.FileUtils
import java.io.File
import kotlinx.coroutines.launch
import extensions.setup

class PrivateFolderFragment : BaseFragment() {

    private val adapter by lazy { FileAdapter() }
    override val viewBinding: FragmentPrivateFolderBinding by viewBinding(FragmentPrivateFolderBinding::inflate)
    override val viewModel: FileViewModel by viewModels()

    fun loadFiles() {
        viewModel.getFiles(SafeStorage.safePath(requireContext())).observe(this) {
            // An empty result first clears the adapter; the empty list is then still handed to the
            // adapter below.
            if (it.isEmpty()) {
                adapter.setNewInstance(null)
                adapter.notifyDataSetChanged()
            }

            adapter.setNewInstance(it.toMutableList())
            adapter.submitList(it)
            adapter.notifyItemRangeChanged(
                0, adapter.itemCount, ""
            )
            adapter.notifyDataSetChanged()
        }
    }

    override fun onLoadData() {
        loadFiles()
    }

    override fun onBindViewModel() {

    }

    override fun onReady() {
        val binding = viewBinding
        viewBinding.recyclerView.apply {
            setup(context, false, 2)
            adapter = this@PrivateFolderFragment.adapter
        }
        binding.swipeRefresh.setOnRefreshListener {
            loadFiles()
            // The spinner is cleared as soon as loadFiles returns, not when the observer receives
            // data.
            binding.swipeRefresh.isRefreshing = false
        }
        adapter.clickListener = {
            moveOutOfSafe(it)
        }

    }

    /**
     * Runs in a coroutine tied to the fragment's lifecycle. It builds a file Uri from the video's
     * path, restores it, then reloads the list.
     */
    private fun moveOutOfSafe(video: Video) {
        lifecycleScope.launch {
            val context = requireContext()
            val file = File(video.path)
            val uri = Uri.fromFile(file)
            FileUtils.restoreFileWithMediaViewer(context, uri)
            loadFiles()
        }
    }
}
