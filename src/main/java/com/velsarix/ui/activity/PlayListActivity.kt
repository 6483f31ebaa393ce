/*
 * Shows the playlists in a vertical, swipe-to-refresh list and lets the user create, rename,
 * delete and play them. onReady wires the list, the refresh gesture and the two buttons, starts
 * observing favourite videos and makes the first loadPlayLists call. Later refreshes call
 * loadPlayLists again, which swaps the observed playlist LiveData for a fresh one.
 */
package com.velsarix.ui.activity

import app.ui.adapter.PlayListAdapter
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.listener.LambdaObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import app.main.callbacks.ActivityBindingInflater
import app.ui.callbacks.ActivityActionCallback
import app.ui.callbacks.MultiSupplier
import app.ui.callbacks.PlayListLambda
import app.ui.callbacks.RenameClickListener
import com.velsarix.ui.model.PlayList
import com.velsarix.ui.model.Video
import com.velsarix.ui.viewmodel.DatabaseViewModel
import com.zenlavex.lanraren.R
import com.vs.commonlibrary.base.BaseActivity
import com.vs.commonlibrary.base.getColorCompat
import app.storage.BaseViewModel
import app.databinding.PlaylistFragmentBaseBinding
import app.ui.showConfirmDialog
import app.ui.showTextInputDialog
import extensions.onClick
import app.listener.MorePlayListBottomSheetListener

class PlayListActivity : BaseActivity(), MorePlayListBottomSheetListener,
    OnRefreshListener {
    @Suppress("UNCHECKED_CAST")
    val playListAdapter = lazy(MultiSupplier(this, 1) as () -> PlayListAdapter)
    /**
     * Created without synchronization, so it must only be read from one thread.
     */
    override val viewBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityBindingInflater(this, 6).invoke() as PlaylistFragmentBaseBinding }
    override val viewModel: DatabaseViewModel by viewModels()

    override fun onDelete(playList: PlayList) {
        val title = getString(R.string.delete)
        val message = "Do you want to delete playlist ${playList.name}?"
        val positiveButtonMsg = getString(R.string.confirm)
        // The playlist travels inside the callback, so whatever runs on confirm acts on this exact
        // playlist.
        showConfirmDialog(this, title, message, positiveButtonMsg, ActivityActionCallback(this, playList, 0))
    }

    override fun onPlayPlaylist(name: String, video: ArrayList<Video>) {
        // The player opens at position 0, the first video of the list passed in, with the playlist
        // name as its folder name.
        val intent = Intent(this, VideoPlayerActivity::class.java)
            .putExtra("video", "video")
            .putExtra("folderName", name)
            .putExtra("videoModel", video)
            .putExtra("position", 0)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override fun onRename(playList: PlayList) {
        val title = getString(R.string.rename)
        val filename = playList.name
        val positiveButtonMsg = getString(R.string.rename)
        // The input dialog starts filled with the current name, and the callback gets the playlist
        // so the new name can be applied to it.
        showTextInputDialog(this, title, filename, positiveButtonMsg, RenameClickListener(this,playList,1))
    }

    companion object{
        const val requestCode = 0
    }

    override fun onReady() {
        // Only theme 0 recolours the status bar; any other theme leaves it as it is.
        if (userPreferences.appTheme == 0) {
            window.statusBarColor = getColorCompat(R.color.primaryColor)
        }
        viewBinding.apply {
            swipeRefreshLayout.setOnRefreshListener(this@PlayListActivity)
            recyclerView.apply {
                val newLinearLayoutManager = LinearLayoutManager(this@PlayListActivity, RecyclerView.VERTICAL, false)
                layoutManager = newLinearLayoutManager
                adapter = playListAdapter.value
            }

            // Favourite videos are observed once here, while the playlists are observed again on
            // every refresh.
            viewModel.getFavouriteVideos().observe(
                this@PlayListActivity,
                LambdaObserver(PlayListLambda(this@PlayListActivity, 3)))
            loadPlayLists()
            createNewPlaylist.onClick(PlayListLambda(this@PlayListActivity, 1))
            close.onClick(PlayListLambda(this@PlayListActivity, 2))
        }
    }

    override fun onRefresh() {
        loadPlayLists()
        // The spinner is cleared right away, before the newly observed data is delivered.
        viewBinding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Null until the first loadPlayLists call; afterwards it holds the LiveData currently
     * observed, so the next load can detach it.
     */
    private var playLists: LiveData<List<PlayList>>? = null

    /**
     * Each call observes getAllPlaylists() in place of the previous call. Delivery is asynchronous, so
     * the adapter refresh below only redraws what the adapter already holds.
     */
    fun loadPlayLists(){
        // Without this, every refresh would add another observer and each change would be handled
        // once per earlier refresh.
        playLists?.removeObservers(this)
        playLists = viewModel.getAllPlaylists()
        playLists?.observe(this@PlayListActivity,
            LambdaObserver(PlayListLambda(this, 0)))
        playListAdapter.value.notifyDataSetChanged()
    }

    override fun onBindViewModel() {

    }

    override fun onLoadData() {

    }

    override fun onLoadFragment() {

    }

}
