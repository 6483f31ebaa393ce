/*
 * Row holder for audio tracks; it keeps the binding as a field and getBinding returns it as a
 * ViewDataBinding.
 */
package app.ui.adapter

import androidx.databinding.ViewDataBinding
import app.databinding.AudioTrackItemBinding
import app.storage.BindingViewHolder

class AudioTrackViewHolder(
    @JvmField val binding: AudioTrackItemBinding
) : BindingViewHolder(binding) {

    fun getBinding(): ViewDataBinding = binding
}
