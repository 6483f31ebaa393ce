/*
 * Stores a list row's binding both in the base holder and as its exact generated type.
 */
package viewholders

import app.databinding.VideoListItemBinding
import app.storage.BindingViewHolder

class VideoListViewHolder(binding: VideoListItemBinding) : BindingViewHolder(binding) {
    /**
     * Typed binding gives direct access to the item views without casts.
     */
    val binding: VideoListItemBinding = binding
}
