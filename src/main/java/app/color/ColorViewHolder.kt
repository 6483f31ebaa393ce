package app.color

import app.databinding.ColorItemBaseBinding as ColorItemListBinding
import app.storage.BindingViewHolder

/**
 * Holds the generated binding so the adapter can reach child views directly.
 */
class ColorViewHolder(val binding: ColorItemListBinding) : BindingViewHolder(binding)
