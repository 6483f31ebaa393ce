/*
 * Wraps one grid cell's binding, passing it to the base holder and keeping it typed.
 */
package viewholders

import app.databinding.VideoGridItemBindingBase
import app.storage.BindingViewHolder

class VideoGridViewHolder(binding: VideoGridItemBindingBase) : BindingViewHolder(
    binding) {
    /**
     * Keeps the binding typed for direct access to its views.
     */
    val binding: VideoGridItemBindingBase = binding
}
