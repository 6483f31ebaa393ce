/*
 * Shows a list of videos taken from one of four sources (history, favourites, a list passed in the
 * launch intent, or the item view model's data) and lets the user switch between grid and list
 * layout, sort, refresh, rename, delete and add videos to playlists. Lazy values built by
 * MediaActivitySupplier supply the folder path, the history and favourite keys, the checked-id map
 * and the shared adapter. loadVideos picks the source and fills the adapter, keeping the shown
 * list in videos. Rename and delete results come back through onActivityResult, which also passes
 * every result on to a visible "SelectItemFragment".
 */
package com.velsarix.ui.activity

import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isEmpty
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.listener.VideoActionListener
import app.common.sortByOrder
import app.databinding.MediaBinding
import extensions.onClick
import extensions.removeFragment
import utils.setVisible
import app.files.FileUtils
import app.listener.LambdaObserver
import app.storage.BaseViewModel
import app.ui.AppHelper
import app.ui.adapter.VideoAdapter
import app.ui.callbacks.MediaActivityCallback
import app.ui.callbacks.MediaActivitySupplier
import app.ui.callbacks.MediaListUpdater
import app.ui.callbacks.RenameClickListener
import app.ui.callbacks.ViewClickLambda
import app.ui.sheet.SortSelectionListener
import app.ui.util.applyLayoutAnimation
import app.ui.util.applyLayoutManager
import com.velsarix.ui.model.PlayList
import com.velsarix.ui.model.Video
import com.velsarix.ui.viewmodel.DataViewModel
import com.velsarix.ui.viewmodel.DatabaseViewModel
import com.zenlavex.lanraren.R
import com.vs.commonlibrary.base.BaseActivity
import ui.UiUtils

class MediaActivity : BaseActivity(), SortSelectionListener, SwipeRefreshLayout.OnRefreshListener,VideoActionListener{

    val itemViewModel : DataViewModel by viewModels()
    /**
     * Drives both the toolbar title and the lookup key into latestIdMap.
     */
    val folderPath: String? by lazy {
        MediaActivitySupplier(this, 0).invoke() as String?
    }
    /**
     * Makes only the first onLoadData load animate; later loads pass false.
     */
    private var isFirstLoad: Boolean = true
    /**
     * Filled by the playlist observer registered in onLoadData and read with !! in
     * onAddToPlaylist.
     */
    var playLists: MutableList<PlayList>? = null
    /**
     * Read from the intent extra "videoList"; when non-null it replaces the item view model as the
     * source in loadVideos.
     */
    var videoList: MutableList<Video>? = null
    var selectedVideo: Video? = null
    /**
     * The list currently shown, which onSortSelected re-sorts and a successful delete shrinks.
     */
    var videos: MutableList<Video>? = ArrayList()
    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the first access must come from a single
     * thread.
     */
    override val viewBinding: MediaBinding by lazy(LazyThreadSafetyMode.NONE) {
        MediaBinding.inflate(layoutInflater)
    }
    override val viewModel: BaseViewModel
        get() = itemViewModel

    override fun onBindViewModel() {

    }

    /**
     * Maps a folder path to ids that loadVideos hands to the adapter as checkedIds.
     */
    private val latestIdMap: HashMap<String, MutableList<String>> by lazy {
        MediaActivitySupplier(this, 4).invoke() as HashMap<String, MutableList<String>>
    }

    /**
     * A non-empty key makes loadVideos show history and hides the sort menu item.
     */
    private val historyKey: String? by lazy {
        MediaActivitySupplier(this, 5).invoke() as String?
    }

    /**
     * A non-empty key makes loadVideos show favourites; non-null also shows the add menu item.
     */
    val favouriteKey: String? by lazy {
        MediaActivitySupplier(this, 6).invoke() as String?
    }



    val mediaViewModel: DatabaseViewModel by viewModels()
    /**
     * A single adapter serves both layouts and is re-attached whenever the layout manager is
     * rebuilt.
     */
    val adapter: VideoAdapter by lazy {
        MediaActivitySupplier(this, 7).invoke() as VideoAdapter
    }



    /**
     * Each let block ends in an assignment and returns Unit, so the next ?: branch runs only when
     * the previous key is null; folder path wins over history, and history over favourite.
     */
    override fun onReady() {
        setSupportActionBar(viewBinding.toolbar)
        folderPath?.let {
            // A folder path starting with "0" shows the internal-storage string instead of the raw
            // path.
            if (it.startsWith("0")) supportActionBar?.title = resources.getString(R.string.internal_storage)
            else supportActionBar?.title = it
        } ?: historyKey?.let {
            supportActionBar?.title = "History"
        } ?: favouriteKey?.let {
            supportActionBar?.title = "Favourite"
        }

        val gridView = userPreferences.videoGridView
        // Grid mode uses two columns.
        viewBinding.recyclerView.applyLayoutManager(viewBinding.recyclerView.context, gridView, 2)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.swipeRefresh.setOnRefreshListener(this)
        adapter.onItemLongClick = MediaActivityCallback(this,2)
        adapter.onItemClick = ViewClickLambda(this,adapter,0)
        viewBinding.addVideo.onClick(MediaActivityCallback(this,3))


    }
    /**
     * The extra is cast without a check, so it must hold a list of Video objects.
     */
    override fun onLoadFragment() {
        val serializableExtra = intent.getSerializableExtra("videoList")
        if (serializableExtra != null) {
            videoList = serializableExtra as MutableList<Video>
        }
    }
  /**
   * The first call animates the list and every later call does not, since isFirstLoad is cleared
   * right after.
   */
  override fun onLoadData(){
      mediaViewModel.getAllPlaylists().observe(this, LambdaObserver(2,MediaActivityCallback(this,0)))
      loadVideos(isFirstLoad)
      isFirstLoad = false
  }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        menuInflater.inflate(R.menu.video_list_menu,menu)
        val listView = menu.findItem(R.id.listView)
        val sort = menu.findItem(R.id.sort)
        val add = menu.findItem(R.id.add)

        // The icon shows the layout the button switches to: grid mode shows the list icon, and
        // list mode the grid icon.
        if (userPreferences.videoGridView) listView.setIcon(R.drawable.ic_view_list_black_24dp)
        else listView.setIcon(R.drawable.ic_grid_view_black_24dp)

            sort.isVisible = historyKey == null
            add.isVisible = favouriteKey != null
        return super.onCreateOptionsMenu(menu)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val id: Int = item.itemId
        if (id == android.R.id.home) {
            onBackPressed()
        }
        else if (id==R.id.listView){
            // The toggled value is saved first and then read back to rebuild the layout manager
            // and the icon.
            userPreferences.videoGridView = !userPreferences.videoGridView
            val gridView = userPreferences.videoGridView
            viewBinding.recyclerView.applyLayoutManager(viewBinding.recyclerView.context,gridView, 2)
            viewBinding.recyclerView.adapter = adapter
            viewBinding.recyclerView.applyLayoutAnimation(true)
            if (userPreferences.videoGridView) item.setIcon(R.drawable.ic_view_list_black_24dp)
            else item.setIcon(R.drawable.ic_grid_view_black_24dp)
        }
        else if (id == R.id.sort) {
            FileUtils.showSortDialog(this,this)
        }
        else if (id == R.id.add){
            // With no favourite key the add item does nothing.
            favouriteKey?.let{
                val intent = Intent(this,AddItemActivity::class.java)
                intent.putExtra("intentFavourite","Favourite")
                startActivity(intent)
            }
        }

        // Returns true for every item, handled or not, so super.onOptionsItemSelected is never
        // called.
        return true
    }



    /**
     * The spinner stops as soon as the reload is requested, without waiting for new data to
     * arrive.
     */
    override fun onRefresh() {
        loadVideos(false)
        viewBinding.swipeRefresh.isRefreshing = false
    }

    /**
     * An empty container closes the activity; a visible "SelectItemFragment" is removed and the
     * back press is consumed, and in any other case the default handling runs.
     */
    override fun onBackPressed() {
        val parentContainer = viewBinding.container
        if (parentContainer.isEmpty()) finish()
        else {
            val fragment = supportFragmentManager.findFragmentByTag("SelectItemFragment")
            if (fragment!!.isVisible) {
                supportFragmentManager.removeFragment(fragment)
                adapter.notifyDataSetChanged()
                return
            }
        }
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 55 carries a rename result and 29 a delete result.
        if (requestCode == 55){
            if (resultCode == RESULT_OK) {
                // The new name is written through MediaStore only when needsConsentRequest is
                // true; otherwise an OK result changes nothing here.
                if (app.ui.sheet.VideoListHelpers.needsConsentRequest()) {
                    // The row id and the new name both come from userPreferences, saved before the
                    // request was started.
                    val uri = ContentUris.withAppendedId(
                        MediaStore.Video.Media.getContentUri("external"),
                        userPreferences.renameId
                    )
                    val contentResolver = contentResolver
                    val contentValues = ContentValues()
                    // Mark the entry as pending while its display name is changed
                    contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1)
                    contentResolver.update(uri, contentValues, null, null)
                    // Clearing the values stops the second update from resending IS_PENDING = 1.
                    contentValues.clear()

                    // The second update writes the new name and clears the pending flag in one
                    // call.
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, userPreferences.rename)
                    contentValues.put(MediaStore.Video.Media.IS_PENDING, 0)
                    contentResolver.update(uri, contentValues, null, null)
                        updateSelectedVideo()

                    Toast.makeText(this,"Rename successful",Toast.LENGTH_SHORT).show()
                }

            }
            else
            {
                Toast.makeText(this,"Rename failed",Toast.LENGTH_SHORT).show()
            }
        }
        if (requestCode == 29) {
            if (resultCode == RESULT_OK) {
                // The selected video is dropped from the shown list before the reload.
                videos?.remove(selectedVideo)
                loadVideos(false)
                Toast.makeText(this,"Delete",Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "Delete failed", Toast.LENGTH_SHORT).show()
            }
        }
            // Every result, including rename and delete, is also forwarded to the fragment when
            // the container is not empty and the fragment is visible.
            if (viewBinding.container.childCount != 0) {
                val fragment = supportFragmentManager.findFragmentByTag("SelectItemFragment")
                if (fragment!!.isVisible) fragment.onActivityResult(requestCode, resultCode, data)
            }

        }




    fun updateSelectedVideo() {
        // Uses supplier index 1 when an intent list with entries is present and index 2 otherwise;
        // both branches need selectedVideo set.
        if (!videoList.isNullOrEmpty()) mediaViewModel.renameVideo(selectedVideo!!, MediaActivitySupplier(this,1))
       else mediaViewModel.renameVideo(selectedVideo!!, MediaActivitySupplier(this,2))

     }


     override fun onSortSelected(search: String) {
            // The chosen sort is applied with the saved order.
            adapter.submitList(videos?.sortByOrder(this, search, userPreferences.order))
            viewBinding.recyclerView.applyLayoutAnimation(true)
    }

    fun onVideoSelected(video: Video) {

    }

    /**
     * Redraws the whole list rather than a single row.
     */
    override fun onVideoUpdated(video: Video) {
        adapter.notifyDataSetChanged()
    }

    override fun onAddToPlaylist(video: Video) {
        // playLists must be set before this call, or the !! throws.
        UiUtils.showAddToPlaylistSheet(this, mediaViewModel, playLists!!, mutableListOf(video))
    }

    override fun onRename(video: Video) {
        // The dialog starts from the file name without its extension, so "clip.mp4" gives "clip".
        // A name with no dot is kept whole.
        val rename = video.fileName?.substringBeforeLast(".")
        val path = video.path.substring(0, video.path.lastIndexOf("/"))
        AppHelper.showTextInputDialog(this, getString(R.string.rename), rename!!, getString(R.string.rename), RenameClickListener(this,video,0))
    }



    /**
     * Source order: a history key, then a favourite key, then the intent list, and otherwise the
     * item view model's data; each observed source passes its own MediaListUpdater index.
     */
    fun loadVideos(animate: Boolean) {
                if (!historyKey.isNullOrEmpty()) {
                    mediaViewModel.getHistoryVideos().observe(this, LambdaObserver(2,MediaListUpdater(this, animate,2)))

                    } else if (!favouriteKey.isNullOrEmpty()) {
                    mediaViewModel.getFavouriteVideos().observe(this, LambdaObserver(2,MediaListUpdater(this,animate,3)))

                } else {
                    if (videoList != null) {
                            // videos and videoList become the same list object, so a removal after
                            // a delete changes both.
                            videos  = videoList
                            // An empty intent list hides the list and shows the empty-state view.
                            if (videos!!.isEmpty()) {
                                viewBinding.recyclerView.setVisible(false)
                                viewBinding.emptyList.setVisible(true)
                            } else {
                                viewBinding.recyclerView.setVisible(true)
                                viewBinding.emptyList.setVisible(false)
                                adapter.submitList(videos?.sortByOrder(this, userPreferences.sort, userPreferences.order))

                                // Restores the checked ids saved for this folder, if any.
                                latestIdMap[folderPath]?.let {
                                    adapter.checkedIds = it
                                }
                                viewBinding.recyclerView.applyLayoutAnimation(animate)
                            }
                    } else itemViewModel.data.observe(this, LambdaObserver(2,MediaListUpdater(this,animate,0)))
                }
            }

     companion object{
         const val DEFAULT_VALUE:Int = 0
     }
    }
