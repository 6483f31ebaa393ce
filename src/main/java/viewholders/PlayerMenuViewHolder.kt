/*
 * Holds a player menu item's binding twice over: in the base holder and typed here.
 */
package viewholders

import app.databinding.PlayerMenuItemBindingBase
import app.storage.BindingViewHolder

class PlayerMenuViewHolder(binding: PlayerMenuItemBindingBase) : BindingViewHolder(
    binding
) {

    /**
     * Typed binding lets adapters reach the item views without casting.
     */
    val binding: PlayerMenuItemBindingBase = binding
}
