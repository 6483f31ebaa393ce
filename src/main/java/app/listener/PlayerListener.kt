/*
 * Media3 player events are relayed to one of two hosts, chosen by the constructor: mode 0 drives a
 * VideoPlayerActivity and mode 1 a FloatingPlayerService, with each handler casting `host` to
 * match. Most callbacks have empty branches for both modes. When playback starts, a progress
 * ticker begins on the host's handler and the controls are set to auto-hide; when it stops, the
 * ticker is removed. When playback ends, position 0 is saved and the next item is chosen. Until
 * the first frame is rendered, track changes reapply the per-video audio and subtitle choices.
 * Cues are pushed to the host's subtitle view.
 */
package app.listener

import app.task.DispatchTask

import app.ui.callbacks.DialogClickListener

import app.ui.AppHelper

import android.content.ContextWrapper
import android.media.audiofx.LoudnessEnhancer
import android.util.Log
import android.widget.Toast

import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velsarix.ui.activity.VideoPlayerActivity
import com.velsarix.ui.service.FloatingPlayerService
import com.zenlavex.lanraren.R

import app.utils.ViewUtils

class PlayerListener : Player.Listener {

    /**
     * Selects the branch in each callback; it must match the real type of `host`, or the cast
     * throws ClassCastException.
     */
    val mode: Int
    val host: ContextWrapper
    /**
     * One Runnable is created per listener, so the instance posted in onIsPlayingChanged is the
     * same one that removeCallbacks later cancels.
     */
    val progressTicker: Runnable

    constructor(video: VideoPlayerActivity) {
        mode = 0
        host = video
        // This ticker is the task that onIsPlayingChanged starts and stops on the activity's
        // progressHandler.
        progressTicker = DispatchTask(video, 5)
    }

    constructor(video: FloatingPlayerService) {
        mode = 1
        host = video
        // This ticker runs on the service's `handler`, which also carries the controls-hide
        // runnable.
        progressTicker = DispatchTask(video, 17)
    }

    /**
     * Like most callbacks in this class, both branches are empty, so the event has no effect for
     * either host.
     */
    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
        when (mode) {
            0 -> {}
            else -> {}
        }
    }

    override fun onAudioSessionIdChanged(audioSessionId: Int) {
        when (mode) {
            0 -> {
                val video = host as VideoPlayerActivity
                // The previous enhancer is released before a new one is bound to the new audio
                // session id.
                if (video.loudnessEnhancer != null) video.loudnessEnhancer?.release()
                // If creating the enhancer throws, the exception is printed and playback goes on.
                // The floating service never gets an enhancer.
                try {
                    video.loudnessEnhancer = LoudnessEnhancer(audioSessionId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {}
        }
    }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
        when (mode) {
            0 -> {}
            else -> {}
        }
    }

    override fun onCues(cues: MutableList<Cue>) {
        when (mode) {
            0 -> {}
            else -> {}
        }
    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
        when (mode) {
            0 -> {}
            else -> {}
        }
    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
        when (mode) {
            0 -> {}
            else -> {}
        }
    }

    override fun onEvents(player: Player, events: Player.Events) {
        when (mode) {
            0 -> {}
            else -> {}
        }
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        when (mode) {
            0 -> {}
            else -> {}
        }
    }

    /**
     * Keeps the play/pause icons, the duration labels and the progress ticker in step with whether
     * the player is actually playing.
     */
    override fun onIsPlayingChanged(playing: Boolean) {
        when (mode) {
            0 -> {
                val video = host as VideoPlayerActivity
                if (playing) {
                    video.binding.playPauseButton.setImageResource(R.drawable.ic_pause)
                    // The duration is read on each start of playback, so the labels and seekbar
                    // max follow the current item. The `!!` throws if `player` is null.
                    val duration = video.player?.duration!!
                    val timeString = ViewUtils.formatDuration(duration)
                    video.binding.endProgress.text = timeString
                    video.binding.bookmarkLayout.endProgress.text = timeString
                    // The seekbar max is the duration in milliseconds as an Int, e.g. a 125000 ms
                    // video gives max 125000, so progress values map directly to seek positions.
                    val max = video.player?.duration?.toInt()!!
                    video.binding.dragSeekbar.max = max
                    video.binding.bookmarkLayout.dragSeekbar.max = max
                    video.binding.bookmarkLayout.playPauseBtn.setImageResource(R.drawable.ic_pause)

                    // A zero delay queues the first tick on the next pass of the handler's loop,
                    // and the ticker carries on from there.
                    video.progressHandler?.postDelayed(progressTicker, 0)

                    // Any pending hide is cancelled and then re-posted, so the controls hide 3000
                    // ms after playback resumes and not at an older deadline.
                    if (video.hideHandler != null) {
                        video.hideHandler?.removeCallbacks(video.hideControlsRunnable!!)
                    }
                    if (video.hideHandler != null) {
                        video.hideHandler?.postDelayed(video.hideControlsRunnable!!, 3000)
                    }

                } else {
                    video.binding.playPauseButton.setImageResource(R.drawable.ic_play)
                    video.binding.bookmarkLayout.playPauseBtn.setImageResource(R.drawable.ic_play)
                    // On pause only the ticker stops; a pending controls-hide runnable is left in
                    // place.
                    video.progressHandler?.removeCallbacks(progressTicker)
                }
            }
            else -> {
                val video = host as FloatingPlayerService
                if (playing) {
                    video.playIcon?.setImageResource(R.drawable.ic_pause_black_24dp)
                    video.playButton?.setImageResource(R.drawable.ic_pause)
                    // Same duration and seekbar setup as the activity branch, for the floating
                    // window's views.
                    video.durationText?.text = ViewUtils.formatDuration(video.player?.duration!!);
                    video.progressBar?.max = video.player?.duration?.toInt()!!;

                    video.handler?.postDelayed(
                        progressTicker,
                        0
                    )

                    // Cancelling and re-posting on the same handler restarts the hide countdown,
                    // which here uses the service's `hideDelay` instead of a fixed 3000 ms.
                    video.handler?.removeCallbacks(video.controlsRunnable!!)
                    video.handler?.postDelayed(
                        video.controlsRunnable!!,
                        video.hideDelay.toLong()
                    )
                } else {
                    video.playIcon?.setImageResource(R.drawable.ic_play_arrow_black_24dp)
                    video.playButton?.setImageResource(R.drawable.ic_play)
                    video.handler?.removeCallbacks(progressTicker)
                }
            }
        }
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        when (mode) {
            0 -> {}
            else -> {}
        }
    }

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
        when (mode) {
            0 -> {}
            else -> {}
        }
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        when (mode) {
            0 -> {}
            else -> {}
        }
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
        when (mode) {
            0 -> {}
            else -> {}
        }
    }

    override fun onMetadata(metadata: Metadata) {
        when (mode) {
            0 -> {}
            else -> {}
        }
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        when (mode) {
            0 -> {}
            else -> {}
        }
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        when (mode) {
            0 -> {}
            else -> {}
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (mode) {
            0 -> {
                Log.e("state", "" + playbackState)
                val video = host as VideoPlayerActivity
                // The position is copied to the activity on every state change, not only at the
                // end.
                video.currentPosition = video.player?.currentPosition!!

                if (playbackState == Player.STATE_ENDED) {
                    video.playbackEnded = true

                    // Saving position 0 means that reopening this video starts from the beginning
                    // instead of resuming near its end.
                    video.savePosition(video.playlistManager.currentVideo(), 0)

                    // Do action while playback has ended
                    // Timer option 6: close the player when playback ends
                    if (video.settingsLazy.value.timerSelected == 6) {
                        // Timer option 6 takes priority: it resets the timer to 0, closes the
                        // activity and returns before the repeat mode and the playlist highlight
                        // are handled.
                        Toast.makeText(
                            video,
                            video.getString(R.string.sleep_timer_end),
                            Toast.LENGTH_SHORT
                        ).show()
                        video.settingsLazy.value.timerSelected = 0
                        video.finish()
                        return
                    }
                    // Repeat mode 0 closes the player, 1 replays the current video, 2 moves to the
                    // next video, and 3 plays a random one.
                    when (video.settingsLazy.value.repeatMode) {
                        0 -> video.finish()
                        1 ->video.playVideo(video.playlistManager.currentVideo())
                        2 -> {  //Next
                            // At the last video in mode 2 nothing is started, so the player stays
                            // in the ended state.
                            if (video.playlistManager.hasNext()) {
                                ViewUtils.setVisible(video.binding.mProgress, true)
                                video.playVideo(video.playlistManager.nextVideo()!!)
                            }
                        }
                        3 -> {  //shuffle
                            ViewUtils.setVisible(video.binding.mProgress, true)
                            // `random()` draws from the whole list, so it can return the video
                            // that just ended, and it throws if the list is empty.
                            video.playVideo(video.playlistManager.videos.random())
                        }
                    }
                    // The highlight follows `currentIndex()` after the repeat action has run, and
                    // the whole list is redrawn.
                    val adapter = video.playlistAdapter;
                    adapter.selectedPosition = video.playlistManager.currentIndex()
                    adapter.notifyDataSetChanged()
                }
                // READY clears the ended flag and hides the loading spinner that was shown in
                // repeat modes 2 and 3.
                if (playbackState == Player.STATE_READY) {
                    video.playbackEnded = false
                    video.playbackStarted = true
                    ViewUtils.setVisible(video.binding.mProgress, false)
                }
            }
            else -> {
                // The floating player has no repeat settings: it saves position 0 and moves on
                // only if there is a next item.
                if (playbackState == Player.STATE_ENDED) {
                    val video = host as FloatingPlayerService
                    video.savePosition(video.playlistManager.currentVideo(), 0)
                    // Do action while playback has ended
                    if (video.playlistManager.hasNext()) {
                        video.playVideo(video.playlistManager.nextVideo()!!)
                    }
                    Log.e("Ended", "end")
                }
            }
        }
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
        when (mode) {
            0 -> {}
            else -> {}
        }
    }

    /**
     * Only the activity reacts to errors; the floating service ignores them.
     */
    override fun onPlayerError(error: PlaybackException) {
        when (mode) {
            0 -> {
                Log.d("playerError", error.toString())
                val video = host as VideoPlayerActivity
                val alertDialogBuilder = MaterialAlertDialogBuilder(video, R.style.MaterialDialogTheme)
                alertDialogBuilder.setTitle(video.getString(R.string.error_playing_video))
                // The error's own message is shown when present; otherwise a generic unknown-error
                // string is used.
                alertDialogBuilder.setMessage(
                    error.message
                        ?: video.getString(R.string.unknown_error)
                )
                // The two buttons pass modes 1 and 2 to DialogClickListener, which decides what
                // each choice does.
                alertDialogBuilder.setNegativeButton(
                    video.getString(R.string.exit),
                    DialogClickListener(video, 1)
                )

                // The Next button is offered only when the playlist has another item, so the last
                // video's error dialog has Exit alone.
                if (video.playlistManager.hasNext()) {
                    alertDialogBuilder.setPositiveButton(
                        video.getString(R.string.action_next),
                        DialogClickListener(video, 2)
                    )
                }
                val alertDialog = alertDialogBuilder.create()
                alertDialog.show()
            }
            else -> {}
        }
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
        when (mode) {
            0 -> {}
            else -> {}
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (mode) {
            0 -> {}
            else -> {}
        }
    }


    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
        when (mode) {
            0 -> {}
            else -> {}
        }
    }

    override fun onPositionDiscontinuity(reason: Int) {
        when (mode) {
            0 -> {}
            else -> {}
        }
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        when (mode) {
            0 -> {}
            else -> {}
        }
    }

    /**
     * The flag set here ends the track restoring in onTracksChanged, so track choices made after
     * the first frame are not overwritten.
     */
    override fun onRenderedFirstFrame() {
        when (mode) {
            0 -> {
                val video = host as VideoPlayerActivity
                video.firstFrameRendered = true
            }
            else -> {
                val video = host as FloatingPlayerService
                video.firstFrameRendered = true
            }
        }
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        when (mode) {
            0 -> {}
            else -> {}
        }
    }

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
        when (mode) {
            0 -> {}
            else -> {}
        }
    }

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
        when (mode) {
            0 -> {}
            else -> {}
        }
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        when (mode) {
            0 -> {}
            else -> {}
        }
    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
        when (mode) {
            0 -> {}
            else -> {}
        }
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {
        when (mode) {
            0 -> {}
            else -> {}
        }
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        when (mode) {
            0 -> {}
            else -> {}
        }
    }

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
        when (mode) {
            0 -> {}
            else -> {}
        }
    }

    override fun onTracksChanged(tracks: Tracks) {
        when (mode) {
            0 -> {
                val video = host as VideoPlayerActivity
                // The saved choices are only applied before the first frame, while the player is
                // still announcing the tracks of a newly loaded item.
                if (!video.firstFrameRendered) {
                    // Preferences are keyed by video id, e.g. id 42 reads "42_SelectedAudio". The
                    // `!!` throws if getIntPreference returns null.
                    val audioVideoId: Long = video.playlistManager.currentVideo().id
                    val prefAudio = video.settingsLazy.value.getIntPreference("${audioVideoId}_SelectedAudio")!!
                    // Any value other than -2 is passed unchanged to AppHelper.selectTrackOfType,
                    // which interprets it.
                    if (prefAudio == -2) {
                        // -2: leave the audio track as it is
                    } else {
                        video.player?.let { AppHelper.selectTrackOfType(it, C.TRACK_TYPE_AUDIO, prefAudio) }
                    }
                    val subtitleVideoId: Long = video.playlistManager.currentVideo().id
                    // The subtitle choice uses the same id with the "_SelectedSubtitle" suffix and
                    // the same -2 rule.
                    val prefSubtitle = video.settingsLazy.value.getIntPreference("${subtitleVideoId}_SelectedSubtitle")!!
                    if (prefSubtitle == -2) {
                        // -2: leave the subtitle track as it is
                    } else {
                        video.player?.let { AppHelper.selectTrackOfType(it, C.TRACK_TYPE_TEXT, prefSubtitle) }
                    }
                }
            }
            else -> {
                val video = host as FloatingPlayerService
                // This mirrors the activity branch but reads the service's `preferences` instead
                // of `settingsLazy`.
                if (!video.firstFrameRendered) {
                    val audioVideoId: Long = video.playlistManager.currentVideo().id
                    val prefAudio = video.preferences.value.getIntPreference("${audioVideoId}_SelectedAudio")!!
                    if (prefAudio == -2) {
                        // -2: leave the audio track as it is
                    } else {
                        video.player?.let { AppHelper.selectTrackOfType(it, C.TRACK_TYPE_AUDIO, prefAudio) }
                    }
                    val subtitleVideoId: Long = video.playlistManager.currentVideo().id
                    val prefSubtitle = video.preferences.value.getIntPreference("${subtitleVideoId}_SelectedSubtitle")!!
                    if (prefSubtitle == -2) {
                        // -2: leave the subtitle track as it is
                    } else {
                        video.player?.let { AppHelper.selectTrackOfType(it, C.TRACK_TYPE_TEXT, prefSubtitle) }
                    }
                }
            }
        }
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        when (mode) {
            0 -> {}
            else -> {}
        }
    }

    override fun onVolumeChanged(volume: Float) {
        when (mode) {
            0 -> {}
            else -> {}
        }
    }

    /**
     * This CueGroup overload is the one with bodies; the list-based onCues above is empty for both
     * modes.
     */
    override fun onCues(cues: CueGroup) {
        when (mode) {
            0 -> {
                val video = host as VideoPlayerActivity
                video.subtitleRenderer?.let {
                    // The activity's custom renderer shows only the first cue's text and reapplies
                    // its style on each update. An empty group hides the text view, which clears
                    // subtitles between cues.
                    if (cues.cues.isNotEmpty()) {
                        ViewUtils.setVisible(it.textView(), true)
                        it.applyStyle()
                        it.textView().text = cues.cues[0].text
                    } else {
                        ViewUtils.setVisible(it.textView(), false)
                    }
                }
            }
            else -> {
                val video = host as FloatingPlayerService
                // The floating service hands the whole cue list to its subtitle view, so several
                // lines can be shown at once.
                video.subtitleView?.setCues(cues.cues)
            }
        }
    }
}
