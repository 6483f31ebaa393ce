package app.ui.adapter

import app.databinding.BottomSheetPlayListBaseBinding as BottomSheetPlayListItemBinding
import app.storage.BindingViewHolder

/**
 * Keeps the typed binding so bindItem can reach views directly.
 */
class PlaylistPickerViewHolder(
    @JvmField val binding: BottomSheetPlayListItemBinding
) : BindingViewHolder(binding)
