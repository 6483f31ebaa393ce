package com.bumptech.glide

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
import app.ui.sheet.MoreBottomSheetAction
import app.ui.sheet.MoreBottomSheetAction1
import app.ui.sheet.MoreBottomSheetAction2
import app.ui.sheet.MoreBottomSheetClickAction
import app.ui.sheet.MoreBottomSheetClickAction1
import app.ui.sheet.MoreBottomSheetClickAction2
import app.utils.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velsarix.ui.model.Video
import com.velsarix.ui.viewmodel.DatabaseViewModel
import com.zenlavex.lanraren.R

/** Helpers the video lists share: the consent-request gate, the details dialog and the more sheet. */
object c {

    /** MediaStore write and delete requests need the user's consent from Android 11 (API 30). */
    @JvmStatic
    fun l(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    /** An Int kept in [preferences] under [name]. */
    fun m(preferences: SharedPreferences, name: String, defaultValue: Int) = Preference(preferences, name, defaultValue)

    @JvmStatic
    fun a(context: Context, video: Video) = VideoListUtils.showDetails(context, video)

    @JvmStatic
    fun b(
        activity: FragmentActivity,
        viewModel: Any?,
        video: Video,
        listener: VideoActionListener,
        isPlaylist: Boolean,
        mask: Int = 0
    ) = c(activity, viewModel, video, listener, isPlaylist, null)

    /**
     * The more sheet of one video row. [viewModel] is the list's DatabaseViewModel when the caller has
     * one; "remove" (from the playlist) is offered only when [isPlaylist].
     */
    @JvmStatic
    fun c(
        activity: FragmentActivity,
        viewModel: Any?,
        video: Video,
        listener: VideoActionListener,
        isPlaylist: Boolean,
        deleteCallback: MediaActivityCallback?
    ) {
        val databaseViewModel = viewModel as? DatabaseViewModel
            ?: ViewModelProvider(activity)[DatabaseViewModel::class.java]
        val dialog = BottomSheetDialog(activity, R.style.CustomBottomSheetDialogTheme)
        val binding = VideoOptionsBinding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root)
        binding.title.text = video.fileName
        binding.imageFavourite.setImageResource(
            if (databaseViewModel.isFavourite(video.id)) R.drawable.ic_favorite_red_700_24dp
            else R.drawable.ic_favorite_border_black_24dp
        )
        ViewUtils.setVisible(binding.removeLayout, isPlaylist)
        ViewUtils.setOnClick(binding.shareLayout, MoreBottomSheetAction(video, activity, dialog))
        ViewUtils.setOnClick(binding.backgroundPlayLayout, MoreBottomSheetAction1(activity, video, dialog))
        ViewUtils.setOnClick(binding.detailLayout, MoreBottomSheetAction2(activity, video, dialog))
        ViewUtils.setOnClick(binding.renameLayout, MoreBottomSheetClickAction(listener, video, dialog))
        ViewUtils.setOnClick(binding.removeLayout, MoreBottomSheetClickAction1(listener, video, dialog))
        ViewUtils.setOnClick(binding.addPlaylistLayout, MoreBottomSheetClickAction2(listener, video, dialog))
        ViewUtils.setOnClick(
            binding.favouriteLayout,
            PlayerActionListener(1, databaseViewModel, video, listener, dialog)
        )
        ViewUtils.setOnClick(
            binding.deleteLayout,
            PlayerActionListener(2, video, activity, dialog, deleteCallback)
        )
        dialog.show()
    }
}
