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
import com.velsarix.ui.databinding.FragmentAllVideosBinding
import com.velsarix.ui.model.Video
import com.velsarix.ui.viewmodel.DataViewModel
import com.velsarix.ui.viewmodel.DatabaseViewModel
import com.zenlavex.lanraren.R
import com.vs.commonlibrary.base.BaseFragment
import delegates.viewBinding
import app.ui.AppHelper
import listeners.VideoActionListener
import playlists.showAddToPlaylistSheet
import recycler.applyLayoutAnimation
import recycler.applyLayoutManager

class AllVideosFragment : BaseFragment(), VideoActionListener {
    private var pendingVideo: Video? = null

    private val videoViewModel: DatabaseViewModel by viewModels()
    private var videoList: List<Video>? = null
    private var selectedVideos: ArrayList<Video>? = null
    private val adapter by lazy { VideoAdapter(this) }
    override val viewBinding: FragmentAllVideosBinding by viewBinding(FragmentAllVideosBinding::inflate)
    private val fragmentViewModel: DataViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = fragmentViewModel

    private var firstLoad = true

    override fun onBindViewModel() {
    }

    override fun onLoadData() {
        videoViewModel.getAllPlaylists().observe(this) { videos ->
            videoList = videos
        }
        // Only the first load passes true; swipe refreshes call this again with false.
        loadVideos(firstLoad)
        firstLoad = false
    }

    override fun onReady() {
        val binding = viewBinding
        val isGrid  = getUserPreferences().getIsGrid()

        binding.recyclerView.apply {
            applyLayoutManager(context, isGrid, 2)
            this.adapter = this@AllVideosFragment.adapter
        }
        adapter.onItemLongClick = { video ->
            pendingVideo = video
            adapter.toggleSelection(video)
        }
        adapter.onItemClick      = { video -> onVideoClicked(video) }
        binding.swipeRefresh.setOnRefreshListener {
            onLoadData()
            // The spinner is cleared as soon as reloading is requested, not when new data arrives.
            binding.swipeRefresh.isRefreshing = false
        }
    }

    fun loadVideos(first: Boolean) {
        fragmentViewModel?.data?.observe(this@AllVideosFragment) { videos ->
            adapter.submitVideos(videos, first)
        }
    }

    override fun showRenameDialog(video: Video) {
        // Drops the extension, e.g. "clip.mp4" becomes "clip"; a name with no dot is kept whole,
        // and a null fileName makes title!! throw.
        val title = video.fileName?.substringBeforeLast(".")
        activity?.let { activity ->
            AppHelper.showTextInputDialog(activity, getString(R.string.rename), title!!, getString(R.string.rename), {
                videoViewModel.renameItem(video, it)
            }, 8)
        }
    }

    override fun onVideoClicked(video: Video) {
    }

    override fun addToPlaylist(video: Video) {
        // Throws if the list observed in onLoadData has not been delivered yet.
        activity?.showAddToPlaylistSheet(videoViewModel, videoList!!, mutableListOf(video))
    }

    override fun onSelectionChanged(video: Video) {
        viewBinding.recyclerView.applyLayoutAnimation(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 55 carries the result of the rename write-access request; its failure toast
        // is shown only when the result is not RESULT_OK.
        if (requestCode == 55) {
            if (resultCode == Activity.RESULT_OK) {
                if (com.bumptech.glide.c.l()) {
                    // Write access was granted: apply the stored new name to the MediaStore entry
                    val mediaStoreVideoUri = ContentUris.withAppendedId(
                        MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL),
                        getUserPreferences().getPendingVideoId()
                    )
                    val content = context?.contentResolver
                    // The entry is marked pending first, which hides it from other apps'
                    // MediaStore queries while the name changes.
                    val pendingIntent = ContentValues().apply { put(MediaStore.Video.Media.IS_PENDING, 1) }
                    content?.update(mediaStoreVideoUri, pendingIntent, null, null)
                    // The same values object is reused, so it is cleared to make the second update
                    // send only the new name and IS_PENDING 0.
                    pendingIntent.clear()
                    pendingIntent.put(MediaStore.Video.Media.DISPLAY_NAME, getUserPreferences().getPendingFileName())
                    pendingIntent.put(MediaStore.Video.Media.IS_PENDING, 0)
                    content?.update(mediaStoreVideoUri, pendingIntent, null, null)
                    // Needs pendingVideo, which only the long-click handler sets; a null here
                    // throws.
                    videoViewModel.renameVideo(pendingVideo!!) {
                        loadVideos(false)
                    }
                    Toast.makeText(requireContext(), "Rename successful", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(requireContext(), "Rename failed", Toast.LENGTH_SHORT).show()
            }
        }

        // Request code 29 carries the delete result; only on success is the item dropped from the
        // selection and the list reloaded.
        if (requestCode == 29) {
            if (resultCode == Activity.RESULT_OK) {
                selectedVideos?.remove(pendingVideo)
                loadVideos(false)
                Toast.makeText(requireContext(), "Delete", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(requireContext(), "Delete failed", Toast.LENGTH_SHORT).show()
            }
        }
    }

    @Keep
    companion object {
        @JvmStatic
        fun newInstance(): AllVideosFragment = AllVideosFragment().apply { arguments = Bundle() }
    }
}
