/*
 * Keeps a recent-list row's binding so that adapters can reach its views.
 */
package app.ui.adapter

import app.databinding.RecentListItemBaseBinding
import app.storage.BindingViewHolder

class RecentViewHolder (val binding: RecentListItemBaseBinding) : BindingViewHolder(binding)
