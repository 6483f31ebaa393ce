/*
 * Keeps a selection row's binding so that adapters can reach its views.
 */
package app.ui.adapter

import app.databinding.SelectItemBaseBinding
import app.storage.BindingViewHolder

class SelectViewHolder (val binding: SelectItemBaseBinding) : BindingViewHolder(binding)
