/*
 * Keeps a playlist row's binding so that adapters can reach its views.
 */
package app.ui.adapter

import app.databinding.PlayerPlayListItemBinding
import app.storage.BindingViewHolder

class PlayerPlaylistViewHolder (val binding: PlayerPlayListItemBinding) : BindingViewHolder(binding)
