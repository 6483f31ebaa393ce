/*
 * Keeps the favourite toolbar of SelectItemFragment in step with the fragment's selection, which
 * is a map in selectedItems keyed by list position and compared with videoListLazy by size. Each
 * branch first changes or reads that map, then asks hasNonFavourite to pick the favourite icon.
 * Type 0 also calls updateFavouriteState, and types 1 and other call notifyDataSetChanged to
 * redraw rows. The favourite branch writes each changed Video through the view model's repository.
 */
package app.fragment.listeners

import android.view.View
import android.widget.Toast
import com.velsarix.ui.fragment.SelectItemFragment
import com.velsarix.ui.model.Video
import com.zenlavex.lanraren.R
import app.databinding.SelectedItemsBaseBinding

/**
 * Handles the selection interactions of SelectItemFragment, chosen by the type parameter:
 *  - type=0: the selection changed: updates the select-all checkbox, the selected count and the favourite icon
 *  - type=1: selects all videos, or clears the selection when every video is already selected
 *  - other types: adds the selected videos to favourites, or flips their favourite state when none is missing
 */
class FavoriteSelectHandler(private val fragment: SelectItemFragment, private val binding: SelectedItemsBaseBinding, private val type: Int) : (Any?) -> Unit {

    /**
     * Secondary form that fixes type to 0, the selection-changed case.
     */
    constructor(binding: SelectedItemsBaseBinding, fragment: SelectItemFragment) : this(fragment, binding, 0)

    override fun invoke(it: Any?) {
        when (type) {
            0 -> {
                // Throws ClassCastException unless the argument is an Int.
                it as Int

                with(binding) {
                    // Only counts are compared, so with 5 videos and 5 selected entries the
                    // checkbox is checked.
                    checkbox.isChecked = fragment.videoListLazy.value.size == fragment.selectedItems.size
                    selectedItem.text = fragment.selectedItems.size.toString()
                }
                // True gives the outline icon, since adding to favourites is still possible; false
                // gives the filled icon.
                val selectedItemHasFav = fragment.hasNonFavourite(fragment.selectedItems.values)
                if (selectedItemHasFav) {
                    fragment.viewBinding.favourite.setImageResource(R.drawable.ic_favorite_border_black_24dp)

                } else {
                    fragment.viewBinding.favourite.setImageResource(R.drawable.ic_favorite_red_700_24dp)
                }
                fragment.updateFavouriteState()
            }

            1 -> {
                it as View

                with(binding) {
                    // A full selection is detected by size alone, so a second tap on select-all
                    // empties it.
                    if (fragment.videoListLazy.value.size == fragment.selectedItems.size) {
                        fragment.selectedItems.clear()
                        checkbox.isChecked = false
                    } else {
                        // Clearing first drops keys from an earlier, longer list before the map is
                        // refilled.
                        fragment.selectedItems.clear()
                        // Keys are list positions: 3 videos give keys 0, 1 and 2.
                        for (position in fragment.videoListLazy.value.indices) {
                            fragment.selectedItems[position] = fragment.videoListLazy.value[position]
                        }
                        checkbox.isChecked = true
                    }
                }

                val selectedItemHasFav = fragment.hasNonFavourite(fragment.selectedItems.values)
                if (selectedItemHasFav) {
                    fragment.viewBinding.favourite.setImageResource(R.drawable.ic_favorite_border_black_24dp)

                } else {
                    fragment.viewBinding.favourite.setImageResource(R.drawable.ic_favorite_red_700_24dp)
                }
                fragment.updateFavouriteState()

                binding.selectedItem.text = fragment.selectedItems.size.toString()
                // Every row is rebound, so each row's checked state matches the new map.
                fragment.adapterLazy.value.notifyDataSetChanged()
            }

            else -> {
                it as View

                val selectedItems = fragment.selectedItems
                val isFav = fragment.hasNonFavourite(fragment.selectedItems.values)
                if (isFav) {
                    for (item in selectedItems.values) {
                        // When the view model is null, nothing is written for that item, yet the
                        // icon and toast below still change.
                        fragment.viewModelLazy.value?.apply {
                            // The time, recent and play-time fields are read from the view model
                            // by id, not taken from the selected item.
                            val video = item.copy(
                                time = getTime(item.id), isFavourite = true, isRecent = isRecent(item.id), playTime = getPlayTime(item.id)
                            )
                            repository.updateVideo(video)
                        }
                    }

                    binding.favourite.setImageResource(R.drawable.ic_favorite_red_700_24dp)
                    Toast.makeText(fragment.requireContext(), "Videos added to favourite", Toast.LENGTH_SHORT).show()
                } else {
                    for (item in selectedItems.values) {
                        fragment.viewModelLazy.value?.apply {
                            val video = item.copy(
                                time = getTime(item.id), isFavourite = !isFavourite(item.id), isRecent = isRecent(item.id), playTime = getPlayTime(item.id)
                            )
                            repository.updateVideo(video)
                        }
                    }
                    binding.favourite.setImageResource(R.drawable.ic_favorite_border_black_24dp)
                    Toast.makeText(fragment.requireContext(), "Videos remove from favourite", Toast.LENGTH_SHORT).show()
                }
                fragment.adapterLazy.value.notifyDataSetChanged()

            }
        }
    }
}
