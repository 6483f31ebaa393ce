/*
 * Shows the user's playlists in a vertical RecyclerView inside a swipe-to-refresh layout and
 * handles creating, renaming, deleting and playing them. onReady attaches the refresh listener and
 * adapter, and onLoadData subscribes to the favourite-videos LiveData so that each emission calls
 * loadData, which re-subscribes to the view model's playlist LiveData. The playlists field holds
 * that current subscription between calls. Deletion runs only from the confirm dialog's positive
 * action, and playing hands the video list to VideoPlayerActivity.
 */
package com.velsarix.ui.fragment

import app.ui.adapter.PlaylistTabAdapter
import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velsarix.ui.activity.VideoPlayerActivity
import com.velsarix.ui.model.PlayList
import com.velsarix.ui.model.Video
import app.fragment.listeners.PlaylistFragmentLambda
import app.listener.LambdaObserver
import app.ui.callbacks.MultiSupplier
import app.ui.callbacks.RenameClickListener
import app.ui.callbacks.CreatePlaylistLambda
import com.velsarix.ui.viewmodel.DatabaseViewModel
import com.zenlavex.lanraren.R
import com.vs.commonlibrary.base.BaseFragment
import app.databinding.EmptyListBaseBinding
import app.ui.AppHelper
import app.fragment.listeners.ToolbarMenuListener
import app.listener.MorePlayListBottomSheetListener
import extensions.viewBinding
import java.util.ArrayList

class PlaylistFragment:BaseFragment(),ToolbarMenuListener, SwipeRefreshLayout.OnRefreshListener, MorePlayListBottomSheetListener {
    @Suppress("UNCHECKED_CAST")
    val adapter = lazy(MultiSupplier(this, 5) as () -> PlaylistTabAdapter)
    override val viewBinding: EmptyListBaseBinding by viewBinding(EmptyListBaseBinding::inflate)
    val viewModelLazy = viewModels<DatabaseViewModel>()
    override val viewModel: DatabaseViewModel by viewModelLazy

    override fun onMenuItemSelected(string: String) {
        activity?.let {
            AppHelper.showTextInputDialog(activity = it,
                title = getString(R.string.create_new_playlist),
                hintText = getString(R.string.new_playlist)) {text, dialog ->
                CreatePlaylistLambda(this, 1)(text, dialog)
            }
        }
    }

    override fun onDelete(playList: PlayList) {
        AppHelper.showConfirmDialog(context = requireContext(),
            title = getString(R.string.delete), message = "Do you want to delete playlist ${playList.name}?", positiveText = getString(R.string.confirm)){
                // The delete waits until the fragment is at least resumed, and is cancelled if the
                // lifecycle is destroyed first.
                lifecycleScope.launchWhenResumed {
                    viewModel.deletePlayList(playList.id)
                }
        }
    }

    override fun onPlayPlaylist(
        name: String,
        video: ArrayList<Video>
    ) {
        val intent = Intent(context, VideoPlayerActivity::class.java)
        intent.putExtra("video", "video")
        intent.putExtra("folderName", name)
        // ArrayList is Serializable, so this resolves to the Serializable overload, and every
        // Video must be serializable for the intent to be delivered.
        intent.putExtra("videoModel", video)
        // Playback starts at the first video of the list.
        intent.putExtra("position", 0)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // If the fragment is detached, context is null and nothing is started.
        context?.startActivity(intent)
    }

    override fun onRename(playList: PlayList) {
        activity?.let {
            AppHelper.showTextInputDialog(activity = it,
                title = getString(R.string.rename),
                hintText = playList.name,
                positiveText = getString(R.string.rename)) {text, dialog ->
                RenameClickListener(this, playList, 7)(text, dialog)
            }
        }
    }

    /**
     * Playlists are reloaded whenever the favourites LiveData emits, and once more right away so
     * the list fills before the first emission.
     */
    override fun onLoadData() {
        viewModel.getFavouriteVideos().observe(this, Observer {
            loadData()
        })
        loadData()
        // A second observer on the favourites LiveData, registered after the immediate load.
        viewModel.getFavouriteVideos().observe(this, LambdaObserver(PlaylistFragmentLambda(this, 1)))
    }

    override fun onReady() {
        viewBinding.apply {
            swipeRefresh.setOnRefreshListener(this@PlaylistFragment)
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            recyclerView.adapter = adapter.value
        }
    }

    override fun onBindViewModel() {

    }

    /**
     * Stays null until the first loadData call, which is why it is read with safe calls.
     */
    private var playlists: LiveData<List<PlayList>>? = null

    fun loadData() {
        // Each call replaces the previous call's observer, so every emission is passed to
        // submitList once.
        playlists?.removeObservers(this)
        playlists = viewModel.getAllPlaylists()
        playlists?.observe(this, Observer { playList ->
            PlaylistFragmentLambda(this, 0)(playList)
        })
        // Redraws the adapter's current contents at once, before the new LiveData delivers
        // anything.
        adapter.value.notifyDataSetChanged()

    }



    override fun onRefresh() {
        loadData()
        // The spinner is cleared as soon as the observer is registered, not when the new data
        // arrives.
        viewBinding.swipeRefresh.isRefreshing = false
    }


}
