/*
 * Row holder that gives ColorAdapter its color item binding.
 */
package app.color

import app.databinding.ColorItemBaseBinding
import app.storage.BindingViewHolder

class ColorViewHolder(val binding: ColorItemBaseBinding) : BindingViewHolder(binding)
