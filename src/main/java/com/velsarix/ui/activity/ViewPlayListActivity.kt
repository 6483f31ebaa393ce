/*
 * Shows the videos of one playlist, chosen by a lazily computed name, in a swipe-to-refresh list.
 * onLoadData observes all playlists and then calls loadVideos. loadVideos keeps one observer on
 * the named playlist's LiveData. onReady wires the list, its item clicks and the buttons to
 * numbered callback objects. Video actions from the adapter arrive through the VideoActionListener
 * methods and open dialogs or sheets. onActivityResult handles the rename and delete outcomes and
 * forwards every result to a visible "SelectItemFragment". While that fragment sits in the
 * container, back presses remove it first.
 */
package com.velsarix.ui.activity

import app.listener.VideoActionListener
import app.ui.adapter.VideoAdapter
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.callbacks.ActivityActionCallback
import app.ui.callbacks.PlayListLoadLambda
import app.ui.callbacks.RenameClickListener
import app.ui.callbacks.ViewClickLambda
import app.ui.callbacks.ViewPlayListActionLambda
import app.ui.callbacks.ViewPlayListLambda
import com.velsarix.ui.model.PlayList
import com.velsarix.ui.model.Video
import com.velsarix.ui.viewmodel.DataViewModel
import com.velsarix.ui.viewmodel.DatabaseViewModel
import com.zenlavex.lanraren.R
import com.vs.commonlibrary.base.BaseActivity
import app.storage.BaseViewModel
import app.databinding.PlaylistBindingBase
import app.ui.showConfirmDialog
import app.ui.showTextInputDialog
import extensions.removeFragment
import extensions.clickWithDebounce
import app.ui.util.applyLayoutManager
import app.listener.LambdaObserver
import ui.showAddToPlaylistSheet

class ViewPlayListActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener, VideoActionListener {

    /**
     * NONE skips locking, so the binding must first be touched from a single thread; here that is
     * the main thread, through lifecycle callbacks.
     */
    override val viewBinding by lazy(LazyThreadSafetyMode.NONE) { getActivityBinding(PlaylistBindingBase::inflate) }
    override val viewModel by viewModels<DatabaseViewModel>()
    private val dataViewModel by viewModels<DataViewModel>()
    @Suppress("UNCHECKED_CAST")
    val playListName = lazy(ViewPlayListLambda(this, 0) as () -> String)
    /**
     * Built once on first access from the same helper class with another id. The cast to
     * VideoAdapter is checked at that moment.
     */
    val adapter by lazy { ViewPlayListLambda(this, 2).invoke() as VideoAdapter }

    /**
     * playLists is read by onAddToPlaylist and selectedVideo by onActivityResult. Both stay null
     * until a callback assigns them.
     */
    var playList: PlayList? = null
    var playLists: List<PlayList>? = null
    var itemList: List<Video>? = null
    var selectedVideo: Video? = null

    companion object {
        /**
         * Compared with the container's child count to tell whether a fragment is shown over the
         * list.
         */
        const val NO_CHILDREN = 0
    }

    override fun onBindViewModel() {
        // Not implemented!
    }

    override fun onLoadData() {
        // Tied to this activity's lifecycle, so the observer detaches on destroy. The following
        // loadVideos(true) marks the first load, as opposed to a refresh.
        viewModel.getAllPlaylists().observe(this, LambdaObserver(0, ViewPlayListActionLambda(this, id = 0)))
        loadVideos(true)
    }

    override fun onLoadFragment() {
        // Not implemented!
    }

    override fun onReady() {
        viewBinding.apply {
            nameText.text = playListName.value
            swipeRefreshLayout.setOnRefreshListener(this@ViewPlayListActivity)

            recyclerView.apply {
                val isGridLayout = userPreferences.videoGridView
                applyLayoutManager(context, isGridLayout, 2)
                // The qualifier is needed inside recyclerView.apply, where a bare adapter would
                // name the RecyclerView's own property.
                adapter = this@ViewPlayListActivity.adapter
            }

            adapter.apply {
                onItemLongClick = ViewPlayListActionLambda(this@ViewPlayListActivity, id = 1)
                onItemClick = ViewClickLambda(this@ViewPlayListActivity, this, 2)
            }

            addVideo.clickWithDebounce(ViewPlayListActionLambda(this@ViewPlayListActivity, id = 2))
            addVideoLabel.clickWithDebounce(ViewPlayListActionLambda(this@ViewPlayListActivity, id = 3))

            backArrow.clickWithDebounce(ViewPlayListActionLambda(this@ViewPlayListActivity, id = 4))
            playAll.clickWithDebounce(ViewPlayListActionLambda(this@ViewPlayListActivity, id = 5))
        }
    }

    /**
     * Holds the LiveData currently observed. If loadVideos did not remove the old observers first,
     * each refresh would stack another observer and the load callback would run once per stacked
     * observer.
     */
    private var playListData: LiveData<PlayList?>? = null

    fun loadVideos(isInitial: Boolean) {
        // Each call observes the LiveData for this playlist name in place of the previous call's.
        playListData?.removeObservers(this)
        playListData = viewModel.getPlaylistByName(playListName.value)
        // isInitial is handed to the load callback so it can treat the first load differently from
        // a refresh.
        playListData?.observe(this, LambdaObserver(0, PlayListLoadLambda(0, this, isInitial)))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // True is returned for every item, so each menu event counts as handled.
        return true
    }

    override fun onRefresh() {
        loadVideos(false)
        // The spinner is cleared at once because loadVideos only registers an observer; the data
        // arrives later.
        viewBinding.swipeRefreshLayout.isRefreshing = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result of the write-access request for renaming a video
        if (requestCode == 55 && resultCode == RESULT_OK) {
            // When this check is false, an OK result changes nothing here.
            if (app.ui.sheet.VideoListHelpers.needsConsentRequest()) {
                // The row id comes from userPreferences.renameId and the new name from
                // userPreferences.rename, so both must be stored before the request is sent.
                val fileUri: Uri = ContentUris.withAppendedId(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, userPreferences.renameId
                )
                val resolver = contentResolver
                val value = ContentValues()

                // The item is marked pending while its name changes. The values are cleared
                // between the two updates, so the second update carries only the name and
                // IS_PENDING = 0.
                value.put(MediaStore.Images.Media.IS_PENDING, 1)
                resolver.update(fileUri, value, null, null)
                value.clear()
                value.put(MediaStore.Video.Media.DISPLAY_NAME, userPreferences.rename)
                value.put(MediaStore.Video.Media.IS_PENDING, 0)
                resolver.update(fileUri, value, null, null)
                // selectedVideo must be set before this result arrives, or the !! throws.
                viewModel.renameVideo(selectedVideo!!, ViewPlayListLambda(this, 3))
                // The toast is shown right after renameVideo is called, not from its callback.
                Toast.makeText(this, "Rename successful", Toast.LENGTH_SHORT).show()
            }
        }

        if (requestCode == 55 && resultCode != RESULT_OK) {
            Toast.makeText(this, "Rename failed", Toast.LENGTH_SHORT).show()
        }

        // Result of the delete request
        if (requestCode == 29 && resultCode == RESULT_OK) {
            loadVideos(false)
            Toast.makeText(this, "Delete", Toast.LENGTH_SHORT).show()
        }

        if (requestCode == 29 && resultCode != RESULT_OK) {
            Toast.makeText(this, "Delete failed", Toast.LENGTH_SHORT).show()
        }

        // Any child in the container is taken to mean that the tagged fragment exists; otherwise
        // the !! throws. A hidden fragment does not receive the result.
        if (viewBinding.container.childCount != NO_CHILDREN) {
            val fragment = supportFragmentManager.findFragmentByTag("SelectItemFragment")!!

            if (fragment.isVisible) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onBackPressed() {
        // A visible fragment is removed and the list is redrawn, and the event is consumed. A
        // present but hidden fragment falls through to super. An empty container calls finish, and
        // super still runs after it.
        if (viewBinding.container.childCount != NO_CHILDREN) {
            val fragment = supportFragmentManager.findFragmentByTag("SelectItemFragment")!!

            if (fragment.isVisible) {
                supportFragmentManager.removeFragment(fragment)
                adapter.notifyDataSetChanged()
                return
            }
        } else {
            finish()
        }

        super.onBackPressed()
    }

    override fun onVideoUpdated(video: Video) {
        // The whole list is redrawn, because the changed position is not looked up.
        adapter.notifyDataSetChanged()
    }

    override fun onAddToPlaylist(video: Video) {
        // Throws if playLists has not been loaded yet.
        showAddToPlaylistSheet(this, viewModel, playLists!!, mutableListOf(video))
    }

    override fun onDelete(video: Video) {
        // The video and id 2 go to the confirm callback, which runs only if the user confirms.
        showConfirmDialog(
            this,
            getString(R.string.remove_video_from_playlist),
            getString(R.string.video_remove_from_playlist_message),
            getString(R.string.remove),
            ActivityActionCallback(this, video, 2)
        )
    }

    override fun onRename(video: Video) {
        // The pre-filled text is the name before its last dot, e.g. "clip.mp4" gives "clip"; a
        // name with no dot is kept whole.
        showTextInputDialog(
            this,
            getString(R.string.rename),
            video.fileName?.substringBeforeLast(".")!!,
            getString(R.string.rename),
            RenameClickListener(this, video, 4)
        )
    }
}
