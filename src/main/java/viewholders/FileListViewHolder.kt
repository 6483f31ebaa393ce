/*
 * Passes a file row's binding to the base holder and also stores it under its exact type.
 */
package viewholders

import app.databinding.FileListItemBinding
import app.storage.BindingViewHolder

class FileListViewHolder(binding: FileListItemBinding) : BindingViewHolder(
    binding
) {
    /**
     * Exposes the binding typed, so no cast is needed for its views.
     */
    val binding: FileListItemBinding = binding
}
