/*
 * Shows a swipe-to-refresh list of videos with a search box in the toolbar, titled either for
 * adding a favourite video or for adding a video to a playlist. The choice depends on which of the
 * two lazily supplied ids is non-null. onReady sets up the toolbar, recycler view and refresh
 * listener, then calls loadData to observe dataViewModel.data. onLoadData separately observes the
 * playlist looked up by playlistId, and does nothing when that id is null.
 */
package com.velsarix.ui.activity

import app.databinding.ToolbarSwipeRecyclerBaseBinding
import app.latch.SearchQueryListener
import app.listener.LambdaObserver
import app.main.callbacks.ActivityBindingInflater
import app.storage.BaseViewModel
import app.ui.adapter.AddItemAdapter
import app.ui.callbacks.AddItemCallback
import app.ui.callbacks.AddItemSupplier
import app.ui.callbacks.FocusChangeHandler
import app.utils.ViewUtils

import android.view.Menu
import android.view.MenuItem

import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.velsarix.ui.model.PlayList
import com.velsarix.ui.model.Video
import com.velsarix.ui.viewmodel.DataViewModel
import com.velsarix.ui.viewmodel.DatabaseViewModel
import com.zenlavex.lanraren.R
import com.vs.commonlibrary.base.BaseActivity

import java.util.ArrayList

import kotlin.LazyThreadSafetyMode

class AddItemActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        const val defaultMode = 0
    }

    /**
     * A non-null value gives the favourite title in onReady.
     */
    val favouriteId by lazy {
        AddItemSupplier(this, defaultMode).invoke() as String?
    }
    /**
     * A non-null value gives the playlist title and triggers the playlist lookup in onLoadData.
     */
    val playlistId by lazy {
        AddItemSupplier(this, defaultMode + 1).invoke() as String?
    }
    val adapter by lazy {
        AddItemSupplier(this, defaultMode + 2).invoke() as AddItemAdapter
    }

    /**
     * Built without synchronization on first access, so it must first be read on the main thread.
     */
    override val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBindingInflater(this, 3).invoke() as ToolbarSwipeRecyclerBaseBinding
    }
    private val dataViewModel by viewModels<DataViewModel>()
    val playlistViewModel by viewModels<DatabaseViewModel>()
    var playList: PlayList? = null
    val selectedItems: ArrayList<Video> = ArrayList()

    /**
     * Hands the base class dataViewModel as the model it works with.
     */
    override val viewModel: BaseViewModel? get() = dataViewModel

    private fun loadData() {
        // The observer is bound to this activity's lifecycle, so it stops getting updates once the
        // activity is destroyed.
        dataViewModel.data.observe(this, LambdaObserver(defaultMode + 1, AddItemCallback(this, defaultMode + 1)))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.add_item_menu, menu)
        val searchItem = menu?.findItem(R.id.search)
        val searchView = searchItem?.actionView as SearchView
        searchView.queryHint = getString(R.string.search)
        // The search view stays collapsed to an icon until the user taps it.
        searchView.setIconifiedByDefault(true)
        searchView.setOnQueryTextFocusChangeListener(FocusChangeHandler(this, searchItem, defaultMode))
        searchView.setOnQueryTextListener(SearchQueryListener(this, 17))
        return super.onCreateOptionsMenu(menu)
    }

    override fun onBindViewModel() {
    }

    override fun onLoadData() {
        playlistId?.let {
            playlistViewModel.getPlaylistByName(it).observe(this, LambdaObserver(defaultMode + 1, AddItemCallback(this, defaultMode)))
        }
    }

    override fun onLoadFragment() {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true for every item marks the selection as handled, even when the item is not
        // the home button and nothing is done.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    override fun onReady() {
        setSupportActionBar(viewBinding.toolbar)
        // Both checks run in order, so when both ids are non-null the playlist title set second is
        // the one shown.
        if (favouriteId != null)
            supportActionBar?.title = resources.getString(R.string.add_favourite_video)
        if (playlistId != null)
            supportActionBar?.title = resources.getString(R.string.add_video_to_playlist)
        ViewUtils.setupRecyclerView(viewBinding.recyclerView, adapter, true)
        viewBinding.swipeRefresh.setOnRefreshListener(this)
        loadData()
    }

    override fun onRefresh() {
        loadData()
        // The spinner is cleared as soon as the observer is registered, not when new data arrives.
        viewBinding.swipeRefresh.isRefreshing = false
    }
}
