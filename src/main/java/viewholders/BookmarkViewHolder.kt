/*
 * Hands a bookmark row's binding to the shared base holder and keeps it typed for adapters.
 */
package viewholders

import app.databinding.BookmarkListItemBinding
import app.storage.BindingViewHolder

class BookmarkViewHolder(binding: BookmarkListItemBinding) : BindingViewHolder(binding) {
    /**
     * Kept typed so callers reach the row's views without a cast.
     */
    val binding: BookmarkListItemBinding = binding
}
