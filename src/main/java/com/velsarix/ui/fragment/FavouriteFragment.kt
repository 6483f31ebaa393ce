/*
 * Shows the user's favourite videos in a swipe-refresh list, with an add button that takes the
 * list's place when there are none. onLoadData subscribes to the playlists and the favourite
 * videos from DatabaseViewModel, and each favourites emission is sorted by the stored sort
 * preferences and handed to the adapter. Toolbar choices open the add screen, the sort dialog or a
 * layout refresh, and the adapter's per-row actions come back through the VideoActionListener
 * overrides. Renaming runs in two steps: onRename stores renamingVideo and shows a dialog, then
 * onActivityResult with the rename request code writes the new name into MediaStore. The playLists
 * and allVideos fields are filled by observers and read later by the playlist and sort actions.
 */
package com.velsarix.ui.fragment

import app.fragment.listeners.ToolbarMenuListener
import app.listener.VideoActionListener
import app.ui.adapter.FavouriteVideoAdapter
import app.fragment.listeners.FavouriteActionCallback
import app.fragment.listeners.FavouriteActionSupplier
import app.listener.LambdaObserver
import app.ui.adapter.ClickHandler
import app.ui.adapter.VideoClickAction
import androidx.recyclerview.widget.RecyclerView
import com.velsarix.ui.model.PlayList
import viewholders.VideoListViewHolder
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.velsarix.ui.activity.AddItemActivity
import app.databinding.ContainerSwipeRecyclerBaseBinding
import com.velsarix.ui.model.Video
import com.velsarix.ui.viewmodel.DataViewModel
import com.velsarix.ui.viewmodel.DatabaseViewModel
import com.zenlavex.lanraren.R
import com.vs.commonlibrary.base.BaseFragment
import app.files.showSortDialog
import app.ui.showTextInputDialog
import app.ui.sheet.SortSelectionListener
import ui.showAddToPlaylistSheet
import app.ui.util.UiHelpers
import listeners.FavouriteRefreshListener
import app.ui.callbacks.RenameClickListener
import app.common.sortByOrder
import app.storage.BaseViewModel
import app.utils.ViewUtils

@SuppressLint("UseRequireInsteadOfGet")
class FavouriteFragment : BaseFragment(), ToolbarMenuListener, SortSelectionListener,
    VideoActionListener {

    override val viewBinding: ContainerSwipeRecyclerBaseBinding by
        ViewUtils.viewBinding(this, ContainerSwipeRecyclerBaseBinding::inflate)

    override val viewModel: DatabaseViewModel by viewModels()
    private val dataViewModel: DataViewModel by viewModels()
    var renamingVideo: Video? = null
    var playLists: List<PlayList>? = null
    /**
     * Created on first access, so the supplier is called only once and every caller shares the
     * same adapter instance.
     */
    val adapter: FavouriteVideoAdapter by lazy {
        FavouriteActionSupplier(this, 1).invoke() as FavouriteVideoAdapter
    }
    var allVideos: ArrayList<Video>? = null

    /**
     * Set to false after the first onLoadData call, so only that call passes true to
     * observeVideos.
     */
    private var firstLoad = true

    /**
     * Rebinds every row, not just the changed video, because the adapter is only told that its
     * data changed.
     */
    override fun onVideoUpdated(video: Video) {
        adapter.notifyDataSetChanged()
    }

    /**
     * Each call registers new observers with this fragment as the lifecycle owner.
     */
    override fun onLoadData() {
        viewModel.getAllPlaylists().observe(this, LambdaObserver(FavouriteActionCallback(this, 1)))
        observeVideos(firstLoad)
        firstLoad = false
    }

    override fun onBindViewModel() {

    }

    /**
     * The layout manager is built from the stored grid preference, the same way the Layout menu
     * item does it.
     */
    override fun onReady() {

        viewBinding.apply {
            val gridLayout = userPreferences.videoGridView
            UiHelpers.applyLayoutManager(
                viewBinding.recyclerView,
                viewBinding.recyclerView.context,
                gridLayout,
                2
            )
            viewBinding.recyclerView.adapter = adapter

            swipeRefresh.setOnRefreshListener(FavouriteRefreshListener(this@FavouriteFragment))
            ViewUtils.setOnClick(addVideo) {
                // Carries the same extra as the AddPlaylist menu item, so both ways of opening the
                // add screen look the same to it.
                startActivity(Intent(context, AddItemActivity::class.java).putExtra("intentFavourite", "favourite"))

            }

        }

    }


    fun observeVideos(firstTime: Boolean) {
        viewModel.getFavouriteVideos().observe(this) {
            run {
                // The unsorted list is kept so that onSortSelected can sort it again with a
                // different key without asking the view model.
                allVideos = it as ArrayList<Video>
                // Sorted by the stored sort option, as onSortSelected does.
                val sortedVideo = it.sortByOrder(
                    requireContext(),
                    userPreferences.sort,
                    userPreferences.order
                )
                // When the list is empty, submitList is skipped, so the adapter keeps its previous
                // rows and they are only hidden.
                if (sortedVideo.isNullOrEmpty()) {
                    viewBinding.addVideo.visibility = View.VISIBLE
                    viewBinding.swipeRefresh.visibility = View.GONE
                } else {
                    viewBinding.addVideo.visibility = View.GONE
                    viewBinding.swipeRefresh.visibility = View.VISIBLE
                    adapter.submitList(sortedVideo)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 55: result of the rename request
        if (requestCode == 55) {
            if (resultCode == Activity.RESULT_OK) {
                // When this check returns false, nothing happens for a successful result, and no
                // toast is shown.
                if (app.ui.sheet.VideoListHelpers.needsConsentRequest()) {
                    val uri = ContentUris.withAppendedId(
                        MediaStore.Video.Media.getContentUri(
                            "external"
                        ),
                        userPreferences.renameId
                    )
                    val contentResolver = context?.contentResolver
                    // The item is marked pending first, then the second update sets the new
                    // display name and clears the pending flag in one write.
                    val contentValues = ContentValues().apply {
                        put(MediaStore.Video.Media.IS_PENDING, 1)
                    }
                    contentResolver?.update(uri, contentValues, null, null)

                    contentValues.apply {
                        clear()
                        put(MediaStore.Video.Media.DISPLAY_NAME, userPreferences.rename)
                        put(MediaStore.Video.Media.IS_PENDING, 0)
                    }
                    contentResolver?.update(uri, contentValues, null, null)
                    // The video comes from onRename, which must have run before this result
                    // arrives. Otherwise the non-null assertion throws.
                    viewModel.renameVideo(renamingVideo!!) {
                        adapter.notifyDataSetChanged()
                    }

                    Toast.makeText(context, "Rename successful", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(
                    context,
                    "Rename failed",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }


    fun onVideoClicked(video: Video) {

    }

    override fun onRename(video: Video) {
        renamingVideo = video
        // Removes only the last extension for the dialog's default text. For example,
        // "clip.final.mp4" becomes "clip.final", and a name with no dot is kept whole.
        val videoName = video.fileName?.substringBeforeLast(".")
        activity?.let {
            showTextInputDialog(
                it,
                getString(R.string.rename),
                videoName!!,
                getString(R.string.rename),
                RenameClickListener(this, video, 6)
            )
        }
    }

    fun onMoreClick(holder: RecyclerView.ViewHolder) {
        // The action is given 0 for a VideoListViewHolder and 1 for any other holder type.
        VideoClickAction(adapter, holder, if (holder is VideoListViewHolder) 0 else 1).invoke(holder.itemView)
    }

    fun onItemClick(view: View, holder: RecyclerView.ViewHolder) {
        ClickHandler(adapter, holder, 0).onClick(view)
    }

    override fun onAddToPlaylist(video: Video) {
        activity?.let {
            // The single video is wrapped in a mutable list. playLists must already hold a value
            // from the playlist observer, or the assertion throws.
            showAddToPlaylistSheet(it, viewModel, playLists!!, mutableListOf(video))
        }
    }

    override fun onSortSelected(
        query: String
    ) {
        // Uses the chosen key together with the stored order. If no favourites have been emitted
        // yet, allVideos is null and null is submitted.
        val apply = allVideos?.sortByOrder(
            context!!,
            query,
            userPreferences.order
        )

        adapter.submitList(apply)
        // Forces a full rebind after submitList, so that rows already in the list are redrawn in
        // their new positions.
        adapter.notifyDataSetChanged()

    }

    override fun onMenuItemSelected(item: String) {
        when (item) {
            "AddPlaylist" -> {
                startActivity(
                    Intent(context, AddItemActivity::class.java).apply {
                        // This extra marks the launch as coming from favourites.
                        putExtra("intentFavourite", "favourite")
                    }
                )
            }

            "Sort" -> {
                activity?.let { showSortDialog(it, this) }
            }

            "Layout" -> {
                // Reads the grid preference again and rebuilds the layout manager. Setting the
                // adapter again and running the layout animation make the rows reappear in the new
                // layout.
                val gridLayout = userPreferences.videoGridView
                UiHelpers.applyLayoutManager(
                    viewBinding.recyclerView,
                    viewBinding.recyclerView.context,
                    gridLayout,
                    2
                )
                viewBinding.recyclerView.adapter = adapter
                UiHelpers.applyLayoutAnimation(
                    viewBinding.recyclerView,
                    true
                )
            }

            else -> {}
        }
    }

}
