/*
 * Gives the playlist row binding to the base holder while keeping a typed reference.
 */
package viewholders

import app.databinding.VideoPlayListItemBinding
import app.storage.BindingViewHolder

class PlayListRowViewHolder(binding: VideoPlayListItemBinding) : BindingViewHolder(binding) {
    /**
     * Kept typed so callers use its views without a cast.
     */
    val binding: VideoPlayListItemBinding = binding
}
