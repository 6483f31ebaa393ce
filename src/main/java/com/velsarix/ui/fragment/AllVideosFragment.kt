/*
 * Lists videos in a swipe-to-refresh RecyclerView, shown as a grid or a list depending on a user
 * preference, and handles rename, add-to-playlist and delete results for them. onLoadData observes
 * the playlists from the database view model and the video data from the fragment's own view
 * model. onReady attaches the adapter and the swipe handler, and the swipe handler runs onLoadData
 * again. onActivityResult reads selectedVideo to know which video a rename or delete result refers
 * to; onRename sets it, and as a public field other code can set it too.
 */
package com.velsarix.ui.fragment

import app.ui.adapter.VideoAdapter
import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Toast
import androidx.annotation.Keep
import androidx.fragment.app.viewModels
import app.storage.BaseViewModel
import app.databinding.SwipeRecyclerBaseBinding
import app.fragment.listeners.AllVideosActionCallback
import app.fragment.listeners.AllVideosActionSupplier
import app.listener.LambdaObserver
import app.ui.callbacks.PlayListLoadLambda
import app.ui.callbacks.RenameClickListener
import app.ui.callbacks.ViewClickLambda
import com.velsarix.ui.model.PlayList
import com.velsarix.ui.model.Video
import com.velsarix.ui.viewmodel.DataViewModel
import com.velsarix.ui.viewmodel.DatabaseViewModel
import com.zenlavex.lanraren.R
import com.vs.commonlibrary.base.BaseFragment
import extensions.viewBinding
import app.ui.AppHelper
import app.listener.VideoActionListener
import ui.showAddToPlaylistSheet
import app.ui.util.applyLayoutAnimation
import app.ui.util.applyLayoutManager

class AllVideosFragment : BaseFragment(), VideoActionListener {
    var selectedVideo: Video? = null

    val videoViewModel: DatabaseViewModel by viewModels()
    var playLists: MutableList<PlayList>? = null
    var allVideos: MutableList<Video>? = null
    /**
     * Built on the first read of value. The supplier's result is cast to VideoAdapter, so any
     * other type throws ClassCastException at that point.
     */
    val adapter = lazy { AllVideosActionSupplier(this, 1).invoke() as VideoAdapter }
    override val viewBinding: SwipeRecyclerBaseBinding by viewBinding(SwipeRecyclerBaseBinding::inflate)
    private val fragmentViewModel: DataViewModel by viewModels()

    override val viewModel: BaseViewModel get() = fragmentViewModel

    /**
     * True only until the first onLoadData, so loadVideos gets true once and false on every later
     * call, including swipe refreshes.
     */
    private var firstLoad = true

    override fun onBindViewModel() {
    }

    override fun onLoadData() {
        // The fragment is the lifecycle owner, so LiveData stops delivering playlists to this
        // observer once the fragment is destroyed.
        videoViewModel.getAllPlaylists().observe(this, LambdaObserver(0, AllVideosActionCallback(this, 0)))
        loadVideos(firstLoad)
        firstLoad = false
    }

    override fun onReady() {
        val binding = viewBinding
        val isGrid  = userPreferences.videoGridView

        binding.recyclerView.apply {
            applyLayoutManager(context, isGrid, 2)
            this.adapter = this@AllVideosFragment.adapter.value
        }
        adapter.value.onItemLongClick = AllVideosActionCallback(this, 1)
        adapter.value.onItemClick      = ViewClickLambda(this, adapter.value, 3)
        binding.swipeRefresh.setOnRefreshListener {
            onLoadData()
            // Cleared as soon as onLoadData returns, so the spinner hides without waiting for the
            // observed data to arrive.
            binding.swipeRefresh.isRefreshing = false
        }
    }

    fun loadVideos(first: Boolean) {
        // Each call registers an observer on fragmentViewModel.data with this fragment as owner,
        // and first is passed on to PlayListLoadLambda unchanged.
        fragmentViewModel.data.observe(this@AllVideosFragment, LambdaObserver(1, PlayListLoadLambda(1, this, first)))
    }

    override fun onRename(video: Video) {
        selectedVideo = video
        // Drops the extension, e.g. "clip.mp4" becomes "clip"; a name with no dot is kept whole,
        // and a null fileName gives an empty text.
        val title = video.fileName?.substringBeforeLast(".")
        activity?.let { activity ->
            AppHelper.showTextInputDialog(activity, getString(R.string.rename), title.orEmpty(), getString(R.string.rename), RenameClickListener(this, video, 5))
        }
    }

    fun onVideoClicked(video: Video) {
    }

    override fun onAddToPlaylist(video: Video) {
        // Requires playLists to be non-null when this runs; the !! throws otherwise.
        activity?.showAddToPlaylistSheet(videoViewModel, playLists!!, mutableListOf(video))
    }

    fun onSelectionChanged(video: Video) {
        viewBinding.recyclerView.applyLayoutAnimation(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The stored name is written only when the result is RESULT_OK and needsConsentRequest()
        // returns true.
        if (requestCode == 55) {
            if (resultCode == Activity.RESULT_OK) {
                if (app.ui.sheet.VideoListHelpers.needsConsentRequest()) {
                    // Write access was granted: apply the stored new name to the MediaStore entry
                    val mediaStoreVideoUri = ContentUris.withAppendedId(
                        MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL),
                        userPreferences.renameId
                    )
                    val content = context?.contentResolver
                    // The entry is first marked IS_PENDING = 1. The same ContentValues is then
                    // cleared and refilled with the new DISPLAY_NAME and IS_PENDING = 0 for a
                    // second update. If context is null, both updates are skipped through ?.
                    val pendingIntent = ContentValues().apply { put(MediaStore.Video.Media.IS_PENDING, 1) }
                    content?.update(mediaStoreVideoUri, pendingIntent, null, null)
                    pendingIntent.clear()
                    pendingIntent.put(MediaStore.Video.Media.DISPLAY_NAME, userPreferences.rename)
                    pendingIntent.put(MediaStore.Video.Media.IS_PENDING, 0)
                    content?.update(mediaStoreVideoUri, pendingIntent, null, null)
                    // selectedVideo is the video whose rename asked for write access.
                    videoViewModel.renameVideo(selectedVideo!!) {
                        loadVideos(false)
                    }
                    // Shown right away, without waiting for the renameVideo callback.
                    Toast.makeText(requireContext(), "Rename successful", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(requireContext(), "Rename failed", Toast.LENGTH_SHORT).show()
            }
        }

        // On RESULT_OK, selectedVideo is removed from allVideos before the list is reloaded. If
        // allVideos is null, the ?. skips the removal but the reload still runs.
        if (requestCode == 29) {
            if (resultCode == Activity.RESULT_OK) {
                allVideos?.remove(selectedVideo)
                loadVideos(false)
                Toast.makeText(requireContext(), "Delete", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(requireContext(), "Delete failed", Toast.LENGTH_SHORT).show()
            }
        }
    }

    @Keep
    companion object {
        /**
         * Lets Java callers use AllVideosFragment.newInstance() directly. The new fragment's
         * arguments start as an empty Bundle.
         */
        @JvmStatic
        fun newInstance(): AllVideosFragment = AllVideosFragment().apply { arguments = Bundle() }
    }
}
