/*
 * Shows media folders from DataViewModel in a RecyclerView, with swipe-to-refresh, a grid or list
 * layout switch and sorting picked from the toolbar menu. onReady sets up the layout and the
 * refresh listener. onLoadData observes the model, keeps the latest MediaModel and hands it to
 * FolderActionCallback. onSortSelected reorders that kept model's folders into the adapter, so
 * sorting has no folders to work on until the first emission arrives.
 */
package com.velsarix.ui.fragment

import app.ui.adapter.FolderAdapter
import android.os.Bundle
import androidx.annotation.Keep
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.fragment.listeners.FolderActionCallback
import app.fragment.listeners.ToolbarMenuListener
import app.ui.callbacks.MultiSupplier
import com.velsarix.ui.Folder
import com.velsarix.ui.MediaModel
import app.databinding.EmptyListSwipeRecyclerBaseBinding
import com.velsarix.ui.viewmodel.DataViewModel
import com.zenlavex.lanraren.R
import com.vs.commonlibrary.base.BaseFragment
import extensions.viewBinding
import app.files.showSortDialog
import app.ui.util.applyLayoutAnimation
import app.ui.util.applyLayoutManager
import app.ui.sheet.SortSelectionListener
import app.storage.BaseViewModel

class FolderFragment :
    BaseFragment(),
    ToolbarMenuListener,
    SortSelectionListener {
    /**
     * Created on first access and shared by the setup in onReady and the Layout menu item, so both
     * attach the same instance.
     */
    val adapter by lazy { MultiSupplier(this, 4).invoke() as FolderAdapter }
    private val viewBindingProperty = viewBinding(EmptyListSwipeRecyclerBaseBinding::inflate)
    val dataViewModel by viewModels<DataViewModel>()
    /**
     * Starts true and turns false at the end of the first onLoadData call.
     */
    private var firstLoad = true
    var mediaModel: MediaModel? = null

    /**
     * The base class reaches the data model through this property.
     */
    override val viewModel: BaseViewModel
        get() = dataViewModel
    override val viewBinding: EmptyListSwipeRecyclerBaseBinding
        get() = viewBindingProperty.getValue(this, ::viewBinding)

    @Keep
    companion object {
        @JvmStatic
        fun newInstance(): FolderFragment = FolderFragment().apply { arguments = Bundle() }
    }

    override fun onReady() =
        with(viewBinding) {
            setHasOptionsMenu(true)
            val grid = userPreferences.folderGridView
            with(viewBinding.recyclerView) {
                applyLayoutManager(context, grid, 3)
                adapter = this@FolderFragment.adapter
            }
            swipeRefresh.setOnRefreshListener { onLoadData() }
        }

    override fun onLoadData() {
        // The value is captured before observing because firstLoad is set to false right after the
        // observer is registered. For example, on the first call isFirstLoad is true and each
        // emission plays the layout animation. On later calls it is false.
        val isFirstLoad = firstLoad
        dataViewModel.data.observe(
            this,
            Observer<MediaModel?> { model ->
                mediaModel = model
                // The spinner stops on every emission, including a null model.
                viewBinding.swipeRefresh.isRefreshing = false
                // A null model only clears mediaModel and the spinner.
                model?.let { FolderActionCallback(this, isFirstLoad, 0).invoke(it) }
                if (isFirstLoad) {
                    viewBinding.recyclerView.applyLayoutAnimation(true)
                }
            },
        )
        firstLoad = false
    }

    /**
     * Nothing is bound here because observing happens in onLoadData.
     */
    override fun onBindViewModel() {}

    override fun onSortSelected(type: String) {
        // Folders are sorted in place and reversed when the order is descending. Before the
        // folders arrive, the adapter keeps what it shows.
        adapter.folders =
            mediaModel?.folders?.let { folders ->
                val context = context
                // True means ascending order. Descending order is produced by reversing the
                // ascending sort.
                val ascending = userPreferences.order
                when (type) {
                    // The type is matched against localized string resources, so the sort dialog
                    // must pass back that same text.
                    context?.getString(R.string.date_added) -> {
                        // The sort happens in place, so mediaModel's own list is reordered and the
                        // adapter receives that same list.
                        folders.sortWith(compareBy { it.dateModified })
                        if (!ascending) {
                            folders.reverse()
                        }
                        folders
                    }
                    context?.getString(R.string.sorting_name) -> {
                        folders.sortWith(compareBy { it.name })
                        if (!ascending) {
                            folders.reverse()
                        }
                        folders
                    }
                    context?.getString(R.string.sorting_size) -> {
                        folders.sortWith(compareBy { it.sizeBytes })
                        if (!ascending) {
                            folders.reverse()
                        }
                        folders
                    }
                    context?.getString(R.string.sorting_duration) -> {
                        folders.sortWith(compareBy { it.duration })
                        if (!ascending) {
                            folders.reverse()
                        }
                        folders
                    }
                    else -> {
                        // If the context is null, every branch compares against null, so any type
                        // lands here and the adapter is given an empty list.
                        mutableListOf<Folder>()
                    }
                }
            } ?: adapter.folders
        // The animation replays so the new order is visible.
        viewBinding.recyclerView.applyLayoutAnimation(true)
    }

    /**
     * Only "Layout" and "Sort" are handled, and any other value is ignored.
     */
    override fun onMenuItemSelected(pref: String) {
        when (pref) {
            "Layout" -> {
                // The preference is read again so that a changed grid setting takes effect,
                // repeating the steps in onReady.
                val grid = userPreferences.folderGridView
                with(viewBinding.recyclerView) {
                    applyLayoutManager(context, grid, 3)
                    adapter = this@FolderFragment.adapter
                }
                viewBinding.recyclerView.applyLayoutAnimation(true)
            }

            "Sort" -> {
                // If the fragment has no activity, no dialog is shown.
                showSortDialog(activity ?: return, this)
            }
        }
    }
}
