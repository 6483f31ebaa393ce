/*
 * Provides Android extension helpers for showing Material dialogs, seeking and picking tracks on a
 * media3 player, choosing the app theme style, checking MediaStore URIs and restarting
 * MainActivity. The top-level showTextInputDialog and showConfirmDialog functions take the
 * receiver as their first argument and fill in the OK text when none is given. The AppHelper
 * object forwards to those functions and extensions in the same way. None of the helpers keep
 * state between calls: each call builds its own dialog, seek parameters or track selection
 * parameters.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Looper
import android.text.Editable
import android.util.Log
import android.util.TypedValue
import android.widget.EditText
import android.widget.FrameLayout
import androidx.annotation.OptIn
import androidx.appcompat.app.AlertDialog
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.SeekParameters
import app.common.ConfigInstance
import app.settings.PlayerSettings
import app.ui.callbacks.DialogButtonListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenlavex.lanraren.MainActivity
import com.zenlavex.lanraren.R

/**
 * Shows a non-cancelable dialog whose single EditText starts out holding message, and hands that
 * field and the dialog to positiveListener.
 */
fun Activity.showTextInputDialog(
    title: String,
    message: String,
    positiveButtonText: String = getString(R.string.ok),
    negativeButtonText: String = getString(R.string.cancel),
    positiveListener: (EditText, AlertDialog) -> Any?
) {
    val customNameText = EditText(this)
    customNameText.hint = getString(R.string.enter_a_name)
    customNameText.setSelectAllOnFocus(true)

    val editableFactory = Editable.Factory.getInstance()
    customNameText.text = editableFactory.newEditable(message)
    val typedValue = TypedValue()
    val currentTheme = this.theme
    // Passing true resolves references, so typedValue.data holds the final colour int even when
    // the attribute points to a colour resource.
    currentTheme.resolveAttribute(R.attr.text_color, typedValue, true)
    val textColor = typedValue.data

    customNameText.setTextColor(textColor)
    customNameText.backgroundTintList = ColorStateList.valueOf(textColor)

    val container = FrameLayout(this).apply {
        // These values are raw pixels, not dp, so the visible inset changes with screen density.
        setPadding(60, 30, 45, 20)
        addView(customNameText)
    }

    val dialogBuilder = MaterialAlertDialogBuilder(this, R.style.MaterialDialogTheme)
        .setTitle(title)
        .setView(container)
        .setCancelable(false)
        .setPositiveButton(positiveButtonText, DialogButtonListener(2))
        .setNegativeButton(negativeButtonText, DialogButtonListener(5))
        .create()

    // The button only exists after show(); getButton returns null before then, so this order is
    // required.
    dialogBuilder.show()
    val positiveButton = dialogBuilder.getButton(DialogInterface.BUTTON_POSITIVE)

    // Replacing the click listener on the shown button overrides the default handling that
    // dismisses the dialog, so the dialog stays open until positiveListener dismisses it, for
    // example after validating the name.
    positiveButton.setOnClickListener {
        positiveListener(customNameText, dialogBuilder)
    }
}

/**
 * Unlike the text input dialog, this one can be cancelled, and the positive button keeps its
 * default dismiss after positiveListener runs.
 */
fun Context.showConfirmDialog(
    title: String,
    message: String,
    positiveButtonText: String = getString(R.string.ok),
    negativeButtonText: String = getString(R.string.cancel),
    positiveListener: () -> Any?
) {
    val confirmDialog = MaterialAlertDialogBuilder(this, R.style.MaterialDialogTheme)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(true)
        .setPositiveButton(positiveButtonText) { dialog, which ->
            positiveListener()
        }
        .setNegativeButton(negativeButtonText, DialogButtonListener(4))
        .show()
}

/**
 * When accurate is true, the seek snaps to the sync frame at or before pos; otherwise it uses the
 * player's default parameters. ExoPlayer keeps these parameters for later seeks, while other
 * Player implementations just seek to pos.
 */
fun Player.seekPreviousSync(pos: Long, accurate: Boolean) {
    val seekParams = if (accurate) SeekParameters.PREVIOUS_SYNC else SeekParameters.DEFAULT
    if (this is ExoPlayer) {
        this.setSeekParameters(seekParams)
    }
    this.seekTo(pos)
}

/**
 * A negative index turns off the whole track type. Otherwise index counts only the groups of that
 * type, in currentTracks order, and the first track of the chosen group is forced. For example,
 * with groups [video, audio A, text, audio B], audio index 1 selects audio B. An index past the
 * end changes nothing.
 */
@OptIn(UnstableApi::class)
fun ExoPlayer.selectTrackOfType(trackType: Int, index: Int) {
    if (trackType != C.TRACK_TYPE_AUDIO && trackType != C.TRACK_TYPE_TEXT) {
        throw IllegalArgumentException("Invalid track type: $trackType")
    }
    val parameters = trackSelectionParameters

    if (index < 0) {
        this.setTrackSelectionParameters(
            parameters.buildUpon()
                .setTrackTypeDisabled(trackType, true)
                .build()
        )
        return
    }
    val filteredGroups = this.currentTracks.groups.filter { it.type == trackType }
    if (filteredGroups.isEmpty() || index >= filteredGroups.size) {
        return
    }
    val selectedGroup = filteredGroups[index]
    val trackSelectionOverride = TrackSelectionOverride(selectedGroup.mediaTrackGroup, 0)

    this.setTrackSelectionParameters(
        parameters.buildUpon()
            .setTrackTypeDisabled(trackType, false)
            .setOverrideForType(trackSelectionOverride)
            .build()
    )
}

fun Player.seekNextSync(pos: Long, accurate: Boolean) {
    val seekParams = if (accurate) {
        SeekParameters.NEXT_SYNC
    } else {
        SeekParameters.DEFAULT
    }
    if (this is ExoPlayer) {
        this.setSeekParameters(seekParams)
    }
    this.seekTo(pos)
}

/**
 * Returns a when it is non-null, otherwise b; the exception is thrown only when both are null,
 * e.g. firstNonNull(null, 5) gives 5.
 */
fun <T> firstNonNull(a: T?, b: T?): T {
    return a ?: b ?: throw NullPointerException("Both parameters are null")
}

val defaultConfig: ConfigInstance
    get() = ConfigInstance.getInstance()
/**
 * Reads the setting through a new PlayerSettings on each access; 0, negative or unknown values all
 * fall back to R.style.AppTheme.
 */
val Context.themeResource: Int
    get() {
        return when (PlayerSettings(this).appTheme) {
            1 -> R.style.AppTheme_Dark
            2 -> R.style.AppTheme_Black
            3 -> R.style.AppTheme_Brown
            4 -> R.style.AppTheme_Pink
            5 -> R.style.AppTheme_NavyBlue
            else -> R.style.AppTheme
        }
    }

fun Uri?.isMediaStoreUri(): Boolean {
    return this != null && "content" == this.scheme && "media" == this.authority
}

fun Context.openMainActivity() {
    try {
        val mainActivity = Intent(this, MainActivity::class.java)
        // CLEAR_TASK with NEW_TASK drops the existing task so MainActivity becomes its only
        // activity, and NEW_TASK also allows starting from a non-Activity context.
        mainActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        this.startActivity(mainActivity)
    } catch (ignore: Exception) {
    }
}

/**
 * hintText is passed as the dialog's message, so it becomes the prefilled text, not the field
 * hint; the negative button keeps its default text.
 */
fun showTextInputDialog(
    activity: Activity,
    title: String,
    hintText: String,
    positiveText: String? = null,
    onPositiveClick: (EditText, AlertDialog) -> Any?
) = activity.showTextInputDialog(
    title, hintText, positiveText ?: activity.getString(R.string.ok), positiveListener = onPositiveClick
)

fun showConfirmDialog(
    context: Context,
    title: String,
    message: String,
    positiveText: String? = null,
    onPositiveClick: () -> Any?
) = context.showConfirmDialog(
    title, message, positiveText ?: context.getString(R.string.ok), positiveListener = onPositiveClick
)

/** The helpers above in call form: AppHelper.x(receiver, ...). */
object AppHelper {
    fun getThemeResource(context: Context): Int = context.themeResource

    fun showTextInputDialog(
        activity: Activity,
        title: String,
        hintText: String,
        positiveText: String? = null,
        onPositiveClick: (EditText, AlertDialog) -> Any?
    ) = app.ui.showTextInputDialog(activity, title, hintText, positiveText, onPositiveClick)

    fun showConfirmDialog(
        context: Context,
        title: String,
        message: String,
        positiveText: String? = null,
        onPositiveClick: () -> Any?
    ) = app.ui.showConfirmDialog(context, title, message, positiveText, onPositiveClick)

    fun selectTrackOfType(player: ExoPlayer, trackType: Int, index: Int) =
        player.selectTrackOfType(trackType, index)

    fun openMainActivity(context: Context) = context.openMainActivity()
}
