package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.VideoListItemBinding

/**
 * ViewHolder that keeps its item binding for direct access.
 */
class BindingHolder(val binding: VideoListItemBinding) : RecyclerView.ViewHolder(binding.root)
