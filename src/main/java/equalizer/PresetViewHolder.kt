package equalizer

import app.databinding.EqualizerItemBinding
import app.storage.BindingViewHolder

class PresetViewHolder(binding: EqualizerItemBinding) : BindingViewHolder(
    binding
) {
    /**
     * Kept typed so bindItem reaches name without casting.
     */
    val binding: EqualizerItemBinding = binding
}
