/*
 * Shows a selectable list of videos passed in as arguments, with one item selected at the start,
 * and wires the list and toolbar buttons to handler objects. Arguments are read lazily by index
 * through SelectItemArgumentsGetter. The adapter is built lazily from the view model and a
 * reference to selectedItems, so the adapter, the handlers and this fragment all share that one
 * map. onLoadData observes playlists through the view model, and onReady fills the list, counters
 * and favourite icon. A delete result with request code 29 arrives in onActivityResult, which
 * rewrites the playlist and then calls removeItems.
 */
package com.velsarix.ui.fragment

import app.ui.adapter.SelectVideoAdapter
import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.viewModels
import app.ui.callbacks.ActivityActionCallback
import app.databinding.SelectedItemsBaseBinding
import com.velsarix.ui.model.PlayList
import com.velsarix.ui.model.Video
import com.velsarix.ui.viewmodel.DatabaseViewModel
import com.zenlavex.lanraren.R
import com.vs.commonlibrary.base.BaseFragment
import app.ui.showConfirmDialog
import app.ui.factory.SelectItemFactory
import app.fragment.listeners.FavoriteSelectHandler
import app.fragment.listeners.SelectItemArgumentsGetter
import app.fragment.listeners.SelectItemClickHandler
import app.listener.LambdaObserver
import extensions.clickWithDebounce
import extensions.configure
import extensions.viewBinding
import extensions.removeFragment
import utils.setVisible

class SelectItemFragment:BaseFragment() {

    /**
     * Index 1 yields the video list, 2 the start position and 0 the playlist id. The casts are
     * unchecked, so a wrong argument type only fails where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    val videoListLazy = lazy(SelectItemArgumentsGetter(this, 1) as () -> MutableList<Video>)
    @Suppress("UNCHECKED_CAST")
    val positionLazy = lazy(SelectItemArgumentsGetter(this, 2) as () -> Int?)
    @Suppress("UNCHECKED_CAST")
    val playListIdLazy = lazy(SelectItemArgumentsGetter(this, 0) as () -> String?)
    /**
     * AdapterProvider uses viewModel!!, so the first read of this value needs a non-null view
     * model.
     */
    val adapterLazy = lazy(AdapterProvider(this))

    lateinit var playLists: List<PlayList>
    /**
     * Keys are positions in the video list. The adapter reads this map live, so changes here show
     * up there.
     */
    val selectedItems = HashMap<Int, Video>()
    var playList: PlayList? = null


    override val viewBinding: SelectedItemsBaseBinding by viewBinding(SelectedItemsBaseBinding::inflate)
    val viewModelLazy = viewModels<DatabaseViewModel>()
    override val viewModel: DatabaseViewModel? by viewModelLazy

    override fun onBindViewModel() {

    }


    override fun onLoadData() {

        // Observation is tied to this fragment's lifecycle, and the handler with index 1 receives
        // the playlist list.
        viewModel?.getAllPlaylists()?.observe(this, LambdaObserver(9, SelectItemClickHandler(this, 1)))

        // The single playlist is only looked up when a playlist id argument was given.
        playListIdLazy.value?.let {playListId ->
            viewModel?.getPlaylistByName(playListId)?.observe(this, LambdaObserver(9, SelectItemClickHandler(this, 0)))
        }

    }


    override fun onReady() {
        viewBinding.apply {
            recyclerView.configure(adapterLazy.value, isVertical = true)
            adapterLazy.value.submitList(videoListLazy.value)
            // Throws if the position argument is null or outside the list. For example, position 3
            // in a list of 10 gives selectedItems {3 to that video}, then "/10" and "1" in the
            // counters.
            selectedItems[positionLazy.value!!] = videoListLazy.value[positionLazy.value!!]
            totalItem.text = "/${videoListLazy.value.size}"
            selectedItem.text = selectedItems.count().toString()

            // With only one preselected video, the border icon shows exactly when that video is
            // not a favourite.
            if (hasNonFavourite(selectedItems.values)) {
                favourite.setImageResource(R.drawable.ic_favorite_border_black_24dp)
            } else {
                favourite.setImageResource(R.drawable.ic_favorite_red_700_24dp)
            }

            adapterLazy.value.onItemClick = FavoriteSelectHandler(this, this@SelectItemFragment)

            close.clickWithDebounce(SelectItemClickHandler(this@SelectItemFragment, 2))

            checkbox.clickWithDebounce(FavoriteSelectHandler(this@SelectItemFragment, this, 1))

            share.clickWithDebounce(SelectItemClickHandler(this@SelectItemFragment, 3))

            favourite.clickWithDebounce(FavoriteSelectHandler(this@SelectItemFragment, this, 2))

            addPlaylist.clickWithDebounce(SelectItemClickHandler(this@SelectItemFragment, 4))

            delete.clickWithDebounce(SelectItemClickHandler(this@SelectItemFragment, 5))
        }
    }

    @JvmName("selectionToVideoList")
    fun Collection<Video>.toVideoList() = toVideoList(this)

    /**
     * This returns false for an empty collection. It throws if viewModel is null or isFavourite
     * returns null.
     */
    fun hasNonFavourite(collection: Collection<Video>) = collection.any {
        viewModel?.isFavourite(it.id)?.not()!!
    }

    fun confirmDelete(list: ArrayList<Video>) {
        context?.showConfirmDialog(
            getString(R.string.delete_video),
            getString(R.string.delete_video_message),
            getString(R.string.confirm),
            positiveListener = ActivityActionCallback(list, this, 4)
        )
    }

    /**
     * The selection is cleared first, so the counter shows 0 and updateFavouriteState takes its
     * empty branch.
     */
    fun removeItems(items: Set<Video>) {
        selectedItems.clear()
        videoListLazy.value.removeAll(items.toMutableList())
        adapterLazy.value.submitList(videoListLazy.value)
        // Redraws every row after the in-place removal from the shared list.
        adapterLazy.value.notifyDataSetChanged()

        viewBinding.apply {
            totalItem.text = "/${videoListLazy.value.size}"
            selectedItem.text = selectedItems.count().toString()
        }
        updateFavouriteState()
        // When no videos are left, the fragment removes itself.
        if (videoListLazy.value.size == 0)
            activity?.supportFragmentManager!!.removeFragment(this)

    }
    /**
     * The icon is only reset when nothing is selected; otherwise it is left as it is. The bottom
     * bar is dimmed to half alpha when the selection is empty.
     */
    fun updateFavouriteState() {
        viewBinding.apply {
            if (selectedItems.isEmpty()) {
                favourite.setImageResource(R.drawable.ic_favorite_border_black_24dp)
                bottomBar.alpha = 0.5f
                bottomView.setVisible(true)
            } else {
                bottomBar.alpha = 1.0f
                bottomView.setVisible(false)
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            29 -> {
                    // Drops the selected videos from the list and from the playlist
                    if (resultCode == Activity.RESULT_OK) {
                        val list = videoListLazy.value
                        // The result set is the listed videos joined with the selection, minus
                        // the selected ones found in the list (matchElements); the playlist is
                        // saved with what is left.
                        val differenceVideos = toVideoList(selectedItems.values).toSet().union(list)
                       val matchElements = videoListLazy.value.intersect(toVideoList(selectedItems.values).toSet())
                       val updatedList = differenceVideos.toMutableList()
                        // With list [A, B, C] and selection {B}, the union keeps the order [B, A,
                        // C] and the match is {B}, so the result is [A, C].
                        updatedList.removeAll(matchElements.toMutableList())

                        if (playListIdLazy.value != null) {
                            viewModel?.let {
                                // Throws if playList has not been loaded yet, even though a
                                // playlist id was given.
                                val playListObj = playList?.copy(videoList = updatedList)
                                it.repository.updatePlaylist(playListObj!!)
                            }
                        }

                                // Runs after the playlist is written, since it clears
                                // selectedItems, which the lines above read.
                                removeItems(matchElements)

                        Toast.makeText(
                            context,
                            "Delete",
                            Toast.LENGTH_SHORT
                        ).show()

                    } else {
                        Toast.makeText(context, "Delete failed", Toast.LENGTH_SHORT)
                            .show()
                    }

            }
        }


    }
    companion object {

        val factory = SelectItemFactory<SelectItemFragment>(12)
        val defaultConfig = factory

        @JvmStatic
        fun toVideoList(collection: Collection<*>): ArrayList<Video> {
            val list = ArrayList<Video>()
            for (item in collection) {
                list.add(item as Video)
            }
            return list
        }
    }
}
