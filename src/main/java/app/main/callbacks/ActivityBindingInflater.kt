/*
 * Inflates the view binding for one of the app's activities as a no-argument function, picking the
 * binding class by the integer type given at construction. Each call casts the activity to the
 * class the type expects and inflates with that activity's layoutInflater. The binding comes back
 * typed as Any, so callers must cast it to the matching binding class. Every invoke inflates a new
 * binding, and nothing is cached here.
 */
package app.main.callbacks

import androidx.appcompat.app.AppCompatActivity
import app.databinding.ToolbarRecyclerBaseBinding
import app.databinding.MediaBinding
import app.databinding.PlaylistFragmentBaseBinding
import app.databinding.RefreshContainerBaseBinding
import app.databinding.SettingsBinding
import app.databinding.ThemeDialogBinding
import app.databinding.VideoPlayerBinding
import app.databinding.PlaylistBindingBase
import app.databinding.WebViewBinding
import app.databinding.ToolbarSwipeRecyclerBaseBinding
import app.home.MainActivityBinding
import com.velsarix.ui.activity.AddItemActivity
import com.velsarix.ui.activity.FolderActivity
import com.velsarix.ui.activity.MediaActivity
import com.velsarix.ui.activity.PlayListActivity
import com.velsarix.ui.activity.SearchVideoActivity
import com.velsarix.ui.activity.SettingsActivity
import com.velsarix.ui.activity.ThemeActivity
import com.velsarix.ui.activity.VideoPlayerActivity
import com.velsarix.ui.activity.ViewPlayListActivity
import com.velsarix.ui.activity.WebViewActivity
import com.zenlavex.lanraren.MainActivity

/**
 * Type selects the view binding to inflate, and activity must be the matching activity: 0
 * MainActivity, 1 ViewPlayListActivity, 2 WebViewActivity, 3 AddItemActivity, 4 FolderActivity, 5
 * MediaActivity, 6 PlayListActivity, 7 SearchVideoActivity, 8 SettingsActivity, 9 ThemeActivity.
 */
class ActivityBindingInflater(private val activity: AppCompatActivity, private val type: Int) :
    Function0<Any> {
    /**
     * The single-argument inflate builds the layout with no parent, so nothing here puts the
     * binding's root on screen.
     */
    override fun invoke(): Any {
        return when (type) {

            0 -> {
                // The cast is not needed to reach layoutInflater, which every activity has, but it
                // makes a mismatched activity throw ClassCastException at once.
                val binding = MainActivityBinding.inflate(
                    (activity as MainActivity).layoutInflater
                )

                binding
            }
            1 -> {
                val binding = PlaylistBindingBase.inflate(
                    (activity as ViewPlayListActivity).layoutInflater
                )

                binding
            }
            2 -> {
                val binding = WebViewBinding.inflate(
                    (activity as WebViewActivity).layoutInflater
                )

                binding
            }
            3 -> {
                val binding = ToolbarSwipeRecyclerBaseBinding.inflate(
                    (activity as AddItemActivity).layoutInflater
                )

                binding
            }
            4 -> {
                val binding = ToolbarRecyclerBaseBinding.inflate(
                    (activity as FolderActivity).layoutInflater
                )

                binding
            }
            5 -> {
                val binding = MediaBinding.inflate(
                    (activity as MediaActivity).layoutInflater
                )

                binding
            }
            6 -> {
                // Type 6 for PlayListActivity uses PlaylistFragmentBaseBinding, while type 1 for
                // ViewPlayListActivity uses PlaylistBindingBase.
                val binding =
                    PlaylistFragmentBaseBinding.inflate(
                        (activity as PlayListActivity).layoutInflater
                    )

                binding
            }
            7 -> {
                val binding = RefreshContainerBaseBinding.inflate(
                    (activity as SearchVideoActivity).layoutInflater
                )

                binding
            }
            8 -> {
                val binding = SettingsBinding.inflate(
                    (activity as SettingsActivity).layoutInflater
                )

                binding
            }
            9 -> {
                val binding = ThemeDialogBinding.inflate(
                    (activity as ThemeActivity).layoutInflater
                )

                binding
            }
            else -> {
                // Any type outside 0 to 9, such as 10 or -1, lands here and needs a
                // VideoPlayerActivity.
                val binding = VideoPlayerBinding.inflate(
                        (activity as VideoPlayerActivity).layoutInflater)
                binding
            }
        }
    }
}
