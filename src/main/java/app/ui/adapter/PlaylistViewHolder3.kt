package app.ui.adapter

import app.databinding.PlayerPlayListItemBinding
import app.storage.BindingViewHolder

/**
 * Keeps the typed binding so bindItem can reach the row's views.
 */
class PlaylistViewHolder3 (val binding: PlayerPlayListItemBinding) : BindingViewHolder(binding)
