package app.main.callbacks

import androidx.appcompat.app.AppCompatActivity
import app.databinding.ToolbarRecyclerBaseBinding as FolderBinding
import app.databinding.MediaBinding
import app.databinding.PlaylistFragmentBaseBinding as PlayListBinding
import app.databinding.RefreshContainerBaseBinding as SearchVideoBinding
import app.databinding.SettingsBinding
import app.databinding.ThemeDialogBinding as ThemeBinding
import app.databinding.VideoPlayerBinding
import app.databinding.PlaylistBindingBase as ViewPlayListBinding
import app.databinding.WebViewBinding
import app.databinding.ToolbarSwipeRecyclerBaseBinding as AddItemBinding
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
 * Type selects the view binding to inflate, and object must be the matching activity: 0
 * MainActivity, 1 ViewPlayListActivity, 2 WebViewActivity, 3 AddItemActivity, 4 FolderActivity, 5
 * MediaActivity, 6 PlayListActivity, 7 SearchVideoActivity, 8 SettingsActivity, 9 ThemeActivity.
 */
class ActivityBindingInflater(private val `object`: AppCompatActivity, private val type: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        // The result is typed Any, so callers must cast it to the binding that belongs to their
        // type.
        return when (type) {

            0 -> {
                // Each cast serves only to reach that activity's layoutInflater. A mismatched
                // activity throws ClassCastException instead of inflating some other layout.
                val inflate = MainActivityBinding.inflate(
                    (`object` as MainActivity).layoutInflater
                )

                inflate
            }
            1 -> {
                val inflate2 = ViewPlayListBinding.inflate(
                    (`object` as ViewPlayListActivity).layoutInflater
                )

                inflate2
            }
            2 -> {
                val inflate3 = WebViewBinding.inflate(
                    (`object` as WebViewActivity).layoutInflater
                )

                inflate3
            }
            3 -> {
                val inflate4 = AddItemBinding.inflate(
                    (`object` as AddItemActivity).layoutInflater
                )

                inflate4
            }
            4 -> {
                val inflate5 = FolderBinding.inflate(
                    (`object` as FolderActivity).layoutInflater
                )

                inflate5
            }
            5 -> {
                val inflate6 = MediaBinding.inflate(
                    (`object` as MediaActivity).layoutInflater
                )

                inflate6
            }
            6 -> {
                val inflate7 =
                    PlayListBinding.inflate(
                        (`object` as PlayListActivity).layoutInflater
                    )

                inflate7
            }
            7 -> {
                val inflate8 = SearchVideoBinding.inflate(
                    (`object` as SearchVideoActivity).layoutInflater
                )

                inflate8
            }
            8 -> {
                val inflate9 = SettingsBinding.inflate(
                    (`object` as SettingsActivity).layoutInflater
                )

                inflate9
            }
            9 -> {
                val inflate10 = ThemeBinding.inflate(
                    (`object` as ThemeActivity).layoutInflater
                )

                inflate10
            }
            else -> {
                // Every type outside 0 to 9 falls through to VideoPlayerBinding, so an unknown
                // type combined with any other activity throws.
                val inflate11 = VideoPlayerBinding.inflate(
                        (`object` as VideoPlayerActivity).layoutInflater)
                inflate11
            }
        }
    }
}
