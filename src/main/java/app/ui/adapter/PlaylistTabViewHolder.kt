/*
 * Wraps a PlayListItemBinding so callers reach its views.
 */
package app.ui.adapter

import app.databinding.PlayListItemBinding
import app.storage.BindingViewHolder

class PlaylistTabViewHolder(val binding: PlayListItemBinding) : BindingViewHolder(binding)
