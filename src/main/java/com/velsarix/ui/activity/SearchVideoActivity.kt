/*
 * Lists videos from DataViewModel's data in a searchable, swipe-to-refresh list and handles
 * renaming, deleting and adding videos to playlists. Two view models split the work: DataViewModel
 * is the screen's base view model and result source, while DatabaseViewModel supplies playlists
 * and stores renames. onLoadData observes both. playLists is read by onAddToPlaylist and
 * selectedVideo by the rename result, so both must be set before those run. Rename and delete
 * outcomes come back through onActivityResult under codes 55 and 29, and both results and the back
 * button are passed on to a fragment tagged SelectItemFragment whenever the container holds a
 * child.
 */
package com.velsarix.ui.activity

import app.ui.adapter.VideoAdapter
import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import app.listener.LambdaObserver
import com.velsarix.ui.model.PlayList
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import app.main.callbacks.ActivityBindingInflater
import app.ui.callbacks.FocusChangeHandler
import app.ui.callbacks.RenameClickListener
import app.ui.callbacks.SearchActionCallback
import app.ui.callbacks.SearchResultCallback
import app.ui.callbacks.ViewClickLambda
import com.velsarix.ui.model.Video
import com.velsarix.ui.viewmodel.DataViewModel
import com.velsarix.ui.viewmodel.DatabaseViewModel
import com.zenlavex.lanraren.R
import com.vs.commonlibrary.base.BaseActivity
import app.storage.BaseViewModel
import app.databinding.RefreshContainerBaseBinding
import app.ui.showTextInputDialog
import extensions.removeFragment
import extensions.setupRecyclerView
import app.listener.VideoActionListener
import app.latch.SearchQueryListener
import ui.showAddToPlaylistSheet

class SearchVideoActivity : BaseActivity(),  OnRefreshListener,
    VideoActionListener {
    val playListViewModel: DatabaseViewModel by viewModels()
    private val searchViewModel: DataViewModel by viewModels()
    /**
     * Built on first use with the default synchronized lazy; onReady sets its click handlers
     * before attaching it to the list.
     */
    val searchAdapter by lazy { SearchActionCallback(this, 1).invoke() as VideoAdapter }
    override val viewBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityBindingInflater(this, 7).invoke() as RefreshContainerBaseBinding }
    /**
     * Read with !! when a rename result is OK, so it must hold the video being renamed before that
     * result arrives.
     */
    var selectedVideo: Video? = null
    var playLists: List<PlayList>? = null
    var videos: ArrayList<Video>? = null

    companion object {
        const val requestCode = 0
    }

    fun onVideoSelected(video: Video) {

    }


    override fun onRename(video: Video) {
        // Drops only the last extension: "clip.final.mp4" becomes "clip.final", and a name with no
        // dot stays whole; a null fileName makes the !! below throw.
        val fileNameWithoutExtn = video.fileName?.substringBeforeLast(".")
        video.path.substring(0, video.path.lastIndexOf("/"))
        val title = getString(R.string.rename)
        val filename = fileNameWithoutExtn
        val positiveButtonMsg = getString(R.string.rename)
        showTextInputDialog(this, title, filename!!, positiveButtonMsg, RenameClickListener(this,video,2))
    }

    override fun onVideoUpdated(video: Video) {
        searchAdapter.notifyDataSetChanged()
    }

    /**
     * Exposes DataViewModel as the base class's view model, while playlist and rename work goes
     * through playListViewModel.
     */
    override val viewModel: BaseViewModel get() {
        return searchViewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the rename request
        if (requestCode == 55){
            if (resultCode == Activity.RESULT_OK) {
                // The MediaStore entry is updated only when needsConsentRequest() is true;
                // otherwise an OK result does nothing here.
                if (app.ui.sheet.VideoListHelpers.needsConsentRequest()) {
                    // The row is found by the id kept in userPreferences.renameId; for id 42 the
                    // URI is the external video collection URI with /42 appended.
                    val uri = ContentUris.withAppendedId(
                        MediaStore.Video.Media.getContentUri("external"),
                        userPreferences.renameId)
                    // The entry is first marked pending, then a second update writes the new
                    // display name from userPreferences.rename and clears the pending flag in one
                    // step.
                    contentResolver.update(uri, ContentValues().apply {
                        put(MediaStore.Video.Media.IS_PENDING, 1)
                    }, null, null)
                    val values = ContentValues().apply {
                        put(MediaStore.Video.Media.DISPLAY_NAME, userPreferences.rename)
                        put(MediaStore.Video.Media.IS_PENDING, 0)
                    }
                    contentResolver.update(uri, values, null, null)
                    // The database copy is renamed after MediaStore, using selectedVideo.
                    playListViewModel.renameVideo(selectedVideo!!, SearchActionCallback(this,0))
                        Toast.makeText(this, "Rename successful", Toast.LENGTH_SHORT).show()
                    }

            } else {
                // Any result other than RESULT_OK for code 55 ends here.
                Toast.makeText(this, "Rename failed", Toast.LENGTH_SHORT).show()
            }
        }
        // Result of the delete request
        if (requestCode == 29){
            if (resultCode == Activity.RESULT_OK) {
                // A confirmed delete reloads the list so the removed video disappears.
                loadVideos()
                Toast.makeText(this, "Delete", Toast.LENGTH_SHORT).show()
            }else{
                Toast.makeText(this, "Delete failed", Toast.LENGTH_SHORT).show()
            }

        }
        // Every result, including 55 and 29, is also forwarded when the container holds a child;
        // that child must be registered under the tag SelectItemFragment or the !! throws, and a
        // hidden fragment gets nothing.
        if (viewBinding.container.childCount != 0) {
            val selectItemFragment = supportFragmentManager.findFragmentByTag("SelectItemFragment")
            if (selectItemFragment!!.isVisible) {
                selectItemFragment.onActivityResult(requestCode, resultCode, data)
            }
        }

    }

    override fun onBackPressed() {
        // With an empty container the activity finishes and then still reaches
        // super.onBackPressed().
        if (viewBinding.container.childCount == 0) {
            finish()
        } else {
            val selectItemFragment = supportFragmentManager.findFragmentByTag("SelectItemFragment")
            // A visible fragment is removed and the back press stops there; a hidden one falls
            // through to the default back handling.
            if (selectItemFragment!!.isVisible) {
                removeFragment(supportFragmentManager, selectItemFragment)
                return
            }
        }
        super.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.add_item_menu, menu)
        val item = menu?.findItem(R.id.search)
        // The search item must carry a SearchView action view, or this cast throws.
        val searchView = item?.actionView as SearchView
        searchView.apply {
            queryHint = getString(R.string.search)
            setIconifiedByDefault(true)
            requestFocusFromTouch()
            setOnQueryTextFocusChangeListener(FocusChangeHandler(this@SearchVideoActivity, item, 1))
            setOnQueryTextListener(SearchQueryListener(this@SearchVideoActivity, 18))
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onLoadData() {
        playListViewModel.getAllPlaylists().observe(this,
            LambdaObserver(SearchResultCallback(this, 0)))
        loadVideos()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for every item, so each menu event counts as handled even when it is not
        // the home button.
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return true
    }

    /**
     * Invokes once views are ready
     * */
    override fun onReady() {
        viewBinding.apply {
            viewBinding.toolbar.run {
                // The action bar is the toolbar nested inside the included toolbar binding, and
                // its up arrow reaches onBackPressed through onOptionsItemSelected.
                setSupportActionBar(viewBinding.toolbar.toolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setTitle(getResources().getString(R.string.search_videos))
            }
        searchAdapter.apply {
            onItemLongClick = SearchResultCallback(this@SearchVideoActivity, 2)
            onItemClick = ViewClickLambda(this@SearchVideoActivity, searchAdapter, 1)
        }
        setupRecyclerView(recyclerView, searchAdapter, true)
        swipeRefreshLayout.setOnRefreshListener(this@SearchVideoActivity)
        }

    }

    override fun onRefresh() {
        loadVideos()
        // Cleared right away; results arrive through the observer whenever the data changes.
        viewBinding.swipeRefreshLayout.isRefreshing = false
    }

    fun loadVideos() {
        searchViewModel.data.observe(
            this,
            LambdaObserver(SearchResultCallback(this, 1)))
    }

    override fun onAddToPlaylist(video: Video) {
        // playLists must already be set, or the assertion throws.
        var videoList = mutableListOf(video)
        showAddToPlaylistSheet(
            this,
            playListViewModel,
            playLists!!,
            videoList)
    }

    /**
     * Left empty, like onLoadFragment; this screen binds in onReady and loads in onLoadData.
     */
    override fun onBindViewModel() {

    }

    override fun onLoadFragment() {

    }

}
