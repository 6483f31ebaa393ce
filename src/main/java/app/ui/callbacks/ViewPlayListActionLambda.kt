package app.ui.callbacks

import android.content.Intent
import android.view.View
import app.utils.ViewUtils
import com.velsarix.ui.activity.AddItemActivity
import com.velsarix.ui.activity.VideoPlayerActivity
import com.velsarix.ui.activity.ViewPlayListActivity
import com.velsarix.ui.fragment.SelectItemFragment
import com.velsarix.ui.model.PlayList
import com.zenlavex.lanraren.R
import java.io.Serializable

internal class ViewPlayListActionLambda(
    private val activity: ViewPlayListActivity,
    private val id: Int
) : Function1<Any, Any> {
    /**
     * Every branch except 0 and 1 casts arg to View, and a wrong type throws ClassCastException.
     */
    override operator fun invoke(arg: Any): Any {
        when (id) {
            0 -> {
                // The list is changed in place, so the caller's list also gains the "Create new
                // playlist" entry at index 0 with id 0. arg must be a mutable list.
                val list = arg as MutableList<PlayList>
                list.add(0, PlayList(0, ("Create new playlist")))
                activity.playLists = list
                return Unit
            }

            1 -> {
                val position = arg as Int

                // itemList!! throws if no list has been loaded yet. position is passed through unchanged
                // as the selected index.
                ViewUtils.addFragment(
                    SelectItemFragment.defaultConfig.create(
                        position,
                        activity.playListName.value,
                        activity.itemList!!
                    ),
                    R.id.container,
                    activity.supportFragmentManager,
                    "SelectItemFragment"
                ); return Unit
            }

            // Branches 2 and 3 do the same thing: both open AddItemActivity with the current
            // playlist name.
            2 -> {
                val view = arg as View
                activity.startActivity(Intent(activity, AddItemActivity::class.java).apply {
                    putExtra(
                        "playListName",
                        activity.playListName.value
                    )
                }); return Unit
            }

            3 -> {
                val view = arg as View
                activity.startActivity(Intent(activity, AddItemActivity::class.java).apply {
                    putExtra(
                        "playListName",
                        activity.playListName.value
                    )
                }); return Unit
            }

            4 -> {
                val view = arg as View
                activity.onBackPressed(); return Unit
            }

            else -> {
                val view = arg as View
                // Playback always starts at position 0 of the whole itemList. Casting a null
                // itemList to Serializable throws.
                activity.startActivity(Intent(activity, VideoPlayerActivity::class.java).apply {
                    putExtra("video", "video")
                    putExtra("folderName", activity.playListName.value)
                    putExtra("videoModel", activity.itemList as Serializable)
                    putExtra("position", 0)
                    setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }); return Unit
            }
        }
    }
}
