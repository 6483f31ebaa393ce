package app.storage

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView.ViewHolder

/**
 * A ViewHolder bound to a layout with data binding.
 */
abstract class BindingViewHolder(binding: ViewDataBinding) :
    ViewHolder(binding.root)
