/*
 * Handles events for the favourites screen by caseId: case 0 treats the input as a clicked View
 * and launches AddItemActivity marked as coming from favourites, while any other case stores a
 * playlist list on the fragment.
 */
package app.fragment.listeners

import android.content.Intent
import android.view.View
import com.velsarix.ui.activity.AddItemActivity
import com.velsarix.ui.fragment.FavouriteFragment
import com.velsarix.ui.model.PlayList

class FavouriteActionCallback(
    private val fragment: FavouriteFragment,
    private val caseId: Int
) : Function1<Any?, Any?> {
    override fun invoke(data: Any?): Any? {
        return when (caseId) {
            0 -> {
                val v = data as View
                val intent = Intent(fragment.getContext(), AddItemActivity::class.java)
                intent.putExtra("intentFavourite", "favourite")
                fragment.startActivity(intent)
            }
            else -> {
                val items =
                    (data as MutableList<PlayList>)
                // A placeholder with id 0 is put ahead of the received playlists.
                items.add(0, PlayList(0, "Create new playlist"))
                fragment.playLists = items
                Unit
            }
        }
    }
}
