package app.ui.adapter

import app.databinding.RecentListItemBaseBinding as RecentListItemBinding
import app.storage.BindingViewHolder

/**
 * Keeps the typed binding so bindItem can reach the row's views.
 */
class RecentViewHolder (val binding: RecentListItemBinding) : BindingViewHolder(binding)
