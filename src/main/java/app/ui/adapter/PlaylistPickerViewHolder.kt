/*
 * Row holder that keeps the bottom-sheet playlist binding in a field for direct access.
 */
package app.ui.adapter

import app.databinding.BottomSheetPlayListBaseBinding
import app.storage.BindingViewHolder

class PlaylistPickerViewHolder(
    @JvmField val binding: BottomSheetPlayListBaseBinding
) : BindingViewHolder(binding)
