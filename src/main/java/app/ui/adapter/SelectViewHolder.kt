package app.ui.adapter

import app.databinding.SelectItemBaseBinding as SelectItemLayoutBinding
import app.storage.BindingViewHolder

/**
 * Keeps the typed binding so bindItem can reach the row's views.
 */
class SelectViewHolder (val binding: SelectItemLayoutBinding) : BindingViewHolder(binding)
