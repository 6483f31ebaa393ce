/*
 * Gathers the helpers that video list screens call in static form. showMoreSheet builds the
 * per-video options sheet. It resolves a DatabaseViewModel, inflates the sheet, sets the title and
 * favourite icon, and shows the remove row only for playlists. It attaches a click action to every
 * row before showing the dialog. Most actions hand the video to VideoActionListener; favourite and
 * delete go through PlayerActionListener.
 */
package app.ui.sheet

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.databinding.VideoOptionsBinding
import app.listener.VideoActionListener
import app.player.VideoListUtils
import app.settings.Preference
import app.ui.callbacks.MediaActivityCallback
import app.ui.callbacks.PlayerActionListener
import app.utils.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velsarix.ui.model.Video
import com.velsarix.ui.viewmodel.DatabaseViewModel
import com.zenlavex.lanraren.R

/** Helpers the video lists share: the consent-request gate, the details dialog and the more sheet. */
object VideoListHelpers {

    /** MediaStore write and delete requests need the user's consent from Android 11 (API 30). */
    @JvmStatic
    fun needsConsentRequest(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    /** An Int kept in [preferences] under [name]. */
    fun intPreference(preferences: SharedPreferences, name: String, defaultValue: Int) = Preference(preferences, name, defaultValue)

    /**
     * Forwards to VideoListUtils so Java callers can reach it through VideoListHelpers.
     */
    @JvmStatic
    fun showDetails(context: Context, video: Video) = VideoListUtils.showDetails(context, video)

    /**
     * Kept for callers that pass a mask; it opens the same sheet with no delete callback.
     */
    @JvmStatic
    fun showMoreSheet(
        activity: FragmentActivity,
        viewModel: Any?,
        video: Video,
        listener: VideoActionListener,
        isPlaylist: Boolean,
        mask: Int = 0
    ) = showMoreSheet(activity, viewModel, video, listener, isPlaylist, null)

    /**
     * The more sheet of one video row. [viewModel] is the list's DatabaseViewModel when the caller has
     * one; "remove" (from the playlist) is offered only when [isPlaylist].
     */
    @JvmStatic
    fun showMoreSheet(
        activity: FragmentActivity,
        viewModel: Any?,
        video: Video,
        listener: VideoActionListener,
        isPlaylist: Boolean,
        deleteCallback: MediaActivityCallback?
    ) {
        // A viewModel of another type, or null, falls back to the activity-scoped
        // DatabaseViewModel from ViewModelProvider.
        val databaseViewModel = viewModel as? DatabaseViewModel
            ?: ViewModelProvider(activity)[DatabaseViewModel::class.java]
        val dialog = BottomSheetDialog(activity, R.style.CustomBottomSheetDialogTheme)
        val binding = VideoOptionsBinding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root)
        binding.title.text = video.fileName
        // The icon is picked from isFavourite once, when the sheet is built.
        binding.imageFavourite.setImageResource(
            if (databaseViewModel.isFavourite(video.id)) R.drawable.ic_favorite_red_700_24dp
            else R.drawable.ic_favorite_border_black_24dp
        )
        ViewUtils.setVisible(binding.removeLayout, isPlaylist)
        ViewUtils.setOnClick(binding.shareLayout, ShareVideoAction(video, activity, dialog))
        ViewUtils.setOnClick(binding.backgroundPlayLayout, BackgroundPlayAction(activity, video, dialog))
        ViewUtils.setOnClick(binding.detailLayout, VideoDetailsAction(activity, video, dialog))
        ViewUtils.setOnClick(binding.renameLayout, RenameVideoClickAction(listener, video, dialog))
        // The remove row reports through listener.onDelete, while the delete row below goes
        // through PlayerActionListener instead.
        ViewUtils.setOnClick(binding.removeLayout, DeleteVideoClickAction(listener, video, dialog))
        ViewUtils.setOnClick(binding.addPlaylistLayout, AddToPlaylistClickAction(listener, video, dialog))
        ViewUtils.setOnClick(
            binding.favouriteLayout,
            PlayerActionListener(1, databaseViewModel, video, listener, dialog)
        )
        // deleteCallback may be null, which is what the mask overload passes.
        ViewUtils.setOnClick(
            binding.deleteLayout,
            PlayerActionListener(2, video, activity, dialog, deleteCallback)
        )
        // Shown only after every row has its handler.
        dialog.show()
    }
}
