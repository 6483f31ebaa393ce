/*
 * Supplies values AddItemActivity requests, chosen by kind. It returns the two launching-intent
 * extras or a new AddItemAdapter; any other kind scrolls the list back to the top.
 */
package app.ui.callbacks

import app.ui.adapter.AddItemAdapter
import com.velsarix.ui.activity.AddItemActivity

class AddItemSupplier(val activity: AddItemActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // This is null when the intent carries no such extra.
            0 -> activity.intent.getStringExtra("intentFavourite")

            1 -> activity.intent.getStringExtra("playListName")

            2 -> AddItemAdapter(
                activity,
                activity.playlistViewModel,
                activity.favouriteId,
                activity.playlistId
            )

            else -> activity.viewBinding.recyclerView.scrollToPosition(0)
        }
    }
}
