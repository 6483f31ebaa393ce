/*
 * Dispatches a click to one of five actions chosen by the integer mode given at construction,
 * casting the four untyped captured values to the types that mode expects. Mode 0 mutes or
 * restores the music stream, mode 1 flips a video's favourite flag and saves it, mode 2 deletes a
 * video through a system delete request or a confirm dialog, mode 3 hands a playlist to a
 * listener, and any other mode starts PlayerService for background playback. Every mode except 0
 * dismisses the bottom sheet it was given. Callers must pass captures in the order and types the
 * chosen mode casts to, or a ClassCastException is thrown.
 */
package app.ui.callbacks

import android.content.ContentUris
import android.content.Intent
import android.content.IntentSender
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.databinding.VideoPlayerBinding
import app.listener.MorePlayListBottomSheetListener
import app.listener.VideoActionListener
import app.settings.PlayerSettings
import app.ui.AppHelper
import app.ui.sheet.DeleteVideoAction
import app.ui.sheet.VideoListHelpers
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velsarix.ui.activity.VideoPlayerActivity
import com.velsarix.ui.model.PlayList
import com.velsarix.ui.model.Video
import com.velsarix.ui.service.PlayerService
import com.velsarix.ui.viewmodel.DatabaseViewModel
import com.zenlavex.lanraren.R
import kotlin.jvm.internal.Ref

/**
 * Click action selected by [mode]; the captured values depend on the mode.
 */
class PlayerActionListener(
    private val mode: Int,
    private val captured1: Any?,
    private val captured2: Any?,
    private val captured3: Any?,
    private val captured4: Any?
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        // Any mode other than 0 to 3 falls through to the background-play branch, which is how the
        // mode 4 listener built by showFileActionSheet ends up there.
        when (mode) {
            // toggle mute
            0 -> {
                val activity = captured1 as VideoPlayerActivity
                val binding = captured2 as VideoPlayerBinding
                val audioManager = captured3 as AudioManager
                // Holds the stream volume saved by the last mute, so a later unmute tap has a
                // level to return to.
                val initialVolumeRef = captured4 as Ref.IntRef
                // The !! throws if volumeManager or its
                // audioManager is null. A volume of zero counts as muted, so this tap restores the
                // sound.
                val volume = activity.volumeManager?.audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)!!.toFloat()
                if (volume <= 0.0f) {
                    binding.muteImage.setBackgroundResource(R.drawable.circle_trans)

                    val volumeManager = activity.volumeManager
                    if (volumeManager != null) {
                        val settings = activity.settingsLazy.value
                        // Restores the volume manager's level from the saved settings before the
                        // raw stream volume is reset below.
                        volumeManager.setVolume(settings.volume.toFloat())
                    }
                    // Puts back the level saved by the previous mute; the flags value 0 asks
                    // AudioManager to show no volume UI.
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, initialVolumeRef.element, 0)
                } else {
                    binding.muteImage.setBackgroundResource(R.drawable.colorroundbg)
                    // The level is saved before zeroing; for example, a volume of 7 is stored, the
                    // stream drops to 0, and the next tap sets it back to 7.
                    initialVolumeRef.element = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
                }
            }

            // toggle favourite
            1 -> {
                val databaseViewModel = captured1 as DatabaseViewModel
                val video = captured2 as Video
                val fragmentActionListener = captured3 as VideoActionListener
                val dialog = captured4 as BottomSheetDialog
                // The favourite flag is inverted from what the view model has stored, not from the
                // passed video's own field, and time, recent and play time are also refreshed from
                // the view model.
                val updatedVideo = video.copy(
                    time = databaseViewModel.getTime(video.id),
                    isRecent = databaseViewModel.isRecent(video.id),
                    isFavourite = !databaseViewModel.isFavourite(video.id),
                    playTime = databaseViewModel.getPlayTime(video.id)
                )
                databaseViewModel.repository.updateVideo(updatedVideo)
                // The listener receives the same copy that was just written to the repository.
                fragmentActionListener.onVideoUpdated(updatedVideo)
                dialog.dismiss()
            }

            // delete video
            2 -> {
                val video = captured1 as Video
                val activity = captured2 as FragmentActivity
                val dialog = captured3 as BottomSheetDialog
                // When needsConsentRequest is true, the system asks the user to approve the
                // delete; otherwise the app shows its own confirmation dialog.
                if (VideoListHelpers.needsConsentRequest()) {
                    val id = video.id
                    val uri = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                    // Appends the video's MediaStore id to the external video collection URI,
                    // giving the single-item URI that the delete request takes.
                    val contentUri = ContentUris.withAppendedId(uri, id)
                    val uris = ArrayList<Uri>()
                    uris.add(contentUri)
                    // MediaStore.createDeleteRequest exists only from API 30, so on older releases
                    // this branch launches nothing; the user's answer returns to the activity with
                    // request code 29.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        try {
                            activity.startIntentSenderForResult(
                                MediaStore.createDeleteRequest(
                                    activity.contentResolver, uris
                                ).intentSender, 29, null, 0, 0, 0
                            )
                        } catch (e2: IntentSender.SendIntentException) {
                        }
                    }

                } else {
                    val title = activity.getString(R.string.delete_video)
                    val message = activity.getString(R.string.delete_video_message)
                    val confirm = activity.getString(R.string.confirm)
                    AppHelper.showConfirmDialog(
                        activity,
                        title,
                        message,
                        confirm,
                        DeleteVideoAction(video, activity, captured4 as MediaActivityCallback?)
                    )
                }
                // Runs in both branches, right after the request or dialog is launched and before
                // the user answers it.
                dialog.dismiss()
            }

            // play playlist
            3 -> {
                val videoCallback = captured1 as MorePlayListBottomSheetListener
                // The element type is unchecked at run time, so a list holding something other
                // than Video fails only when an element is read.
                val videoList = captured2 as java.util.ArrayList<*>
                val playlist = captured3 as PlayList
                val dialog = captured4 as BottomSheetDialog
                videoCallback.onPlayPlaylist(playlist.name, videoList as java.util.ArrayList<Video>)
                dialog.dismiss()
            }

            // play playlist in background
            else -> {
                val activity = captured1 as FragmentActivity
                val videoList = captured2 as java.util.ArrayList<*>
                val playlist = captured3 as PlayList
                val dialog = captured4 as BottomSheetDialog
                val playlistName = playlist.name
                val playerSettings = PlayerSettings(activity)
                // The background-play setting is switched on before the service is started.
                playerSettings.backgroundPlay = true
                val intent = Intent(activity, PlayerService::class.java)
                intent.action = PlayerService.ACTION_INIT
                // The whole list is sent with start index 0, so playback begins at the first
                // video, and the playlist name travels as folderName.
                intent.putExtra("videoList", videoList)
                intent.putExtra("currentItem", 0)
                intent.putExtra("folderName", playlistName)
                activity.startService(intent)
                Toast.makeText(activity, "Video play in background", Toast.LENGTH_SHORT).show()
                dialog.dismiss()
            }
        }
    }

}
