/*
 * Maps a target object and a kind number to one value or one side effect, casting target to the
 * type that kind expects. It builds adapters for folder, playlist, tab and file lists, and it
 * creates PlayerSettings from whatever context the target holds. It also creates user preferences
 * through the base classes, sets a shared flag, refreshes the player, or shows a short toast. A
 * target of the wrong type for its kind throws ClassCastException. Kinds that only act return
 * Unit, including the toast kinds, since show returns nothing.
 */
package app.ui.callbacks

import android.app.Activity
import android.widget.Toast
import app.settings.PlayerSettings
import app.ui.adapter.FileListAdapter
import app.ui.adapter.FolderAdapter
import app.ui.adapter.PlayListAdapter
import app.ui.adapter.PlaylistTabAdapter
import app.ui.adapter.VideoAdapter
import app.ui.adapter.FavouriteVideoAdapter
import app.filepicker.FilePickerController
import com.velsarix.ui.activity.FolderActivity
import com.velsarix.ui.activity.PlayListActivity
import com.velsarix.ui.activity.VideoPlayerActivity
import com.velsarix.ui.activity.WebViewActivity
import com.velsarix.ui.fragment.FolderFragment
import com.velsarix.ui.fragment.PlaylistFragment
import com.velsarix.ui.view.ColorHorizontalView
import com.zenlavex.lanraren.MainActivity
import com.zenlavex.lanraren.R
import com.vs.commonlibrary.base.BaseActivity
import com.vs.commonlibrary.base.BaseFragment
import equalizer.EqualizerController
import app.player.GestureController
import app.player.SleepTimer
import kotlin.jvm.internal.Ref

class MultiSupplier(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // After the first cast, target is smart-cast, so userPreferences is read from the same
            // FolderActivity.
            0 -> FolderAdapter(
                target as FolderActivity,
                target.userPreferences
            )

            // The same activity is passed as both arguments.
            1 -> PlayListAdapter(
                target as PlayListActivity,
                target
            )

            2 -> {
                (target as Ref.BooleanRef).element = true
                Unit
            }

            // This is null when the launching intent has no url extra.
            3 -> (target as WebViewActivity).intent.getStringExtra("url")
            // requireContext throws if the fragment is not attached.
            4 -> FolderAdapter(
                (target as
                        FolderFragment).requireContext(),
                target.userPreferences
            )

            // requireActivity throws if the fragment is not attached to an activity.
            5 -> PlaylistTabAdapter(
                (target as PlaylistFragment).requireActivity(),
                target
            )

            6 -> PlayerSettings((target as ColorHorizontalView).context)

            7 -> PlayerSettings(target as MainActivity)

            8 -> BaseActivity.createUserPreferences(target as BaseActivity)
            9 -> BaseFragment.createUserPreferences(target as BaseFragment)
            10 -> PlayerSettings((target as FavouriteVideoAdapter).activity)

            // The !! throws if the adapter's activity is null.
            11 -> PlayerSettings((target as VideoAdapter).activity!!)

            12 -> FileListAdapter((target as
                    FilePickerController).context)

            // The !! throws if the controller's activity is null.
            13 -> PlayerSettings((target as EqualizerController).activity!!)

            14 -> {
                (target as GestureController).activity.refreshPlayer()
                Unit
            }

            // Here target only needs to be some Activity. The message is a fixed string rather
            // than a resource, unlike the sleep-timer toast in the last branch.
            15 -> Toast.makeText(
                (target as Activity),
                "Failed to save screenshot",
                Toast.LENGTH_SHORT
            ).show()

            else -> Toast.makeText(
                (target as SleepTimer).activity, target.activity.getString(R.string.sleep_timer_end),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
