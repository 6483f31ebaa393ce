/*
 * Collects file and string utilities: human-readable sizes, renaming a video through MediaStore or
 * File.renameTo, Parcel and dynamic proxy helpers, ASCII-only case handling, and a storage
 * permission dialog. renameMediaFile records the target name and media id in PlayerSettings before
 * trying the rename. That way they are still stored when the method returns early to launch a
 * system permission request with request code 55. The FileUtils object forwards three of these
 * functions for call-style use.
 */
package app.utils

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.provider.MediaStore
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.settings.PlayerSettings
import app.ui.callbacks.ViewClickLambda
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenlavex.lanraren.R
import ui.permission.PermissionBindingBase
import java.io.File
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

/**
 * Uses 1024-based thresholds, e.g. 1023 gives "1023 B" and 1536 gives "1.50 KB". Negative values
 * take the bytes branch, and String.format uses the default locale, so the decimal separator can
 * be a comma.
 */
fun Long.formatFileSize(): String {
    return when {
        this < 1024 -> "$this B"
        this < 1024 * 1024 -> String.format("%.2f KB", this / 1024.0)
        this < 1024 * 1024 * 1024 -> String.format("%.2f MB", this / (1024.0 * 1024.0))
        else -> String.format("%.2f GB", this / (1024 * 1024 * 1024.0))
    }
}

/**
 * On API 30 and later, the rename goes through the MediaStore row for mediaId and ignores from. On
 * older versions, it renames the file directly. callback runs only on success; on the modern path
 * it runs after the toast, on the legacy path before it.
 */
fun renameMediaFile(
    activity: FragmentActivity,
    mediaId: Long,
    from: File,
    to: File,
    callback: () -> Any?
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val settings = PlayerSettings(activity)
        settings.rename = to.name
        settings.renameId = mediaId
        val uri = ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri("external"), mediaId)
        try {
            val resolver = activity.contentResolver
            val values = ContentValues()
            // The row is first marked pending, then renamed and unmarked in a second update, so
            // the new name and the cleared flag are applied together.
            values.put(MediaStore.Video.Media.IS_PENDING, 1)
            resolver.update(uri, values, null, null)
            values.clear()
            values.put(MediaStore.Video.Media.DISPLAY_NAME, to.name)
            values.put(MediaStore.Video.Media.IS_PENDING, 0)
            resolver.update(uri, values, null, null)
            Toast.makeText(activity, "Rename successfully", Toast.LENGTH_SHORT).show()
            callback()
        } catch (e: Exception) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The exception carries a system prompt the user can accept; launching it ends
                // this call without running callback.
                if (e is RecoverableSecurityException) {
                    val intentSender = e.userAction
                        .actionIntent
                        .intentSender
                    try {
                        activity.startIntentSenderForResult(intentSender, 55, null, 0, 0, 0)
                        return
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        return
                    }
                }
                val itemUri = Uri.parse("${MediaStore.Video.Media.EXTERNAL_CONTENT_URI}/${mediaId}")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Checks whether the current caller identity already holds a write grant on
                    // this item before asking the user for one.
                    val granted = activity.checkUriPermission(
                        itemUri,
                        Binder.getCallingPid(),
                        Binder.getCallingUid(),
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    ) == PackageManager.PERMISSION_GRANTED
                    val uris = arrayListOf(itemUri)
                    if (!granted) {
                        // Builds the system dialog asking the user to allow writing this single
                        // item; its result comes back to the activity with request code 55.
                        val intent = MediaStore.createWriteRequest(activity.contentResolver, uris)
                        try {
                            activity.startIntentSenderForResult(intent.intentSender, 55, null, 0, 0, 0)
                            return
                        } catch (ex: IntentSender.SendIntentException) {
                            ex.printStackTrace()
                            return
                        }
                    }
                    // Write access was already granted, so the update itself failed.
                    Toast.makeText(activity, "Rename failed", Toast.LENGTH_SHORT).show()
                    return
                }
                return
            }
            return
        }
    } else if (from.renameTo(to)) {
        callback()
        Toast.makeText(activity, "Rename successfully", Toast.LENGTH_SHORT).show()
    } else {
        Toast.makeText(activity, "Rename failed", Toast.LENGTH_SHORT).show()
    }
}

/**
 * Expects the writer to have put an int flag before the object: zero means null was written and
 * nothing else is read.
 */
fun <T> Parcel.readParcelable(creator: Parcelable.Creator<T>): T? {
    return if (readInt() != 0) creator.createFromParcel(this) else null
}

/**
 * A null handler gives null. Otherwise the receiver must be an interface, because the proxy
 * implements exactly that one interface and routes every call to handler.
 */
fun <T> Class<out T>.newProxy(handler: InvocationHandler?): T? =
    if (handler == null) null else cast(
        Proxy.newProxyInstance(R::class.java.getClassLoader(), arrayOf(this), handler)
    )

/**
 * Compares only ASCII letters case-insensitively; other characters must match exactly, so 'é' and
 * 'É' compare unequal.
 */
fun String.equalsIgnoreCase(other: String): Boolean {
    val thisLength = this.length
    if (this === other) {
        return true
    }
    if (thisLength != other.length) {
        return false
    }
    for (i in 0 until thisLength) {
        val firstCharacter = this[i]
        val secondCharacter = other[i]
        if (firstCharacter != secondCharacter) {
            // ASCII letters only: case is folded by setting bit 0x20, then compared as offsets from 'a'
            val letterIndex = ((firstCharacter.code or 0x20) - 97).toChar()
            // A folded value of 26 or more means the character is not an ASCII letter. For
            // example, '@' folds to -1, which becomes 0xFFFF as a Char, so any mismatch that does
            // not involve letters returns false.
            if (letterIndex >= '\u001a' || letterIndex != ((secondCharacter.code or 0x20) - 97).toChar()) {
                return false
            }
        }
    }
    return true
}

/**
 * XORs the high and low 32-bit halves, e.g. 0x1_0000_0001 gives 1 xor 1 = 0.
 */
fun Long.hashLong(): Int = (this xor (this ushr 32)).toInt()

/**
 * Shows a dialog that cannot be cancelled and that wires its own buttons. callback is passed only
 * to the close button's handler.
 */
fun showPermissionDialog(activity: Activity, callback: (Boolean) -> Any?) {
    val inflater = activity.layoutInflater
    val dialogBinding: PermissionBindingBase = PermissionBindingBase.inflate(inflater)
    val dialog = MaterialAlertDialogBuilder(activity).setCancelable(false)
        .setView(dialogBinding.root)
        .setBackground(activity.getDrawable(R.drawable.dialog_card))
        .show()

    // On API 33 and later, the wording refers to the photos-and-videos permission and an extra
    // instruction line is shown.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        dialogBinding.tapAllowText.text = activity.getString(R.string.tap_photos_video)
        ViewUtils.setVisible(dialogBinding.turnOnText, true)
    } else {
        dialogBinding.tapAllowText.text = activity.getString(R.string.turn_on_storage)
    }
    ViewUtils.setOnClick(dialogBinding.tvOpenSettings, ViewClickLambda(activity, dialog, 5))
    ViewUtils.setVisible(dialogBinding.close, true)
    ViewUtils.setOnClick(dialogBinding.close, ViewClickLambda(callback, dialog, 6))
}

/**
 * Returns the same instance when no 'A'..'Z' is found. Otherwise it copies once and flips bit 32
 * from the first uppercase letter onward, e.g. "abC" becomes "abc". Non-ASCII characters are left
 * as they are, unlike a locale-based lowercase.
 */
public fun String.toLowerAscii(): String {
    var i = 0
    while (true) {
        if (i >= length) break
        if (this[i] in 'A'..'Z') {
            val chars = toCharArray()
            
            for (j in i until length) {
                if (chars[j] in 'A'..'Z') {
                    chars[j] = ((chars[j].code) xor 32).toChar()
                }
            }
            return String(chars)
        }
        i++
    }
    return this
}

/**
 * Mirrors toLowerAscii for 'a'..'z', e.g. "Ab1c" becomes "AB1C", and returns the receiver itself
 * when nothing changes.
 */
fun String.toUpperAscii(): String {
    var i = 0
    while (true) {
        if (i >= length) break
        if (this[i] in 'a'..'z') {
            val chars = toCharArray()
            
            for (j in i until length) {
                if (chars[j] in 'a'..'z') {
                    chars[j] = (chars[j].code xor 32).toChar()
                }
            }
            return String(chars)
        }
        i++
    }
    return this
}

/** The helpers above in call form: FileUtils.x(...). */
object FileUtils {
    fun formatFileSize(size: Long): String = size.formatFileSize()

    fun renameMediaFile(activity: FragmentActivity, mediaId: Long, from: File, to: File, callback: () -> Any?) =
        app.utils.renameMediaFile(activity, mediaId, from, to, callback)

    fun showPermissionDialog(activity: Activity, callback: (Boolean) -> Any?) =
        app.utils.showPermissionDialog(activity, callback)
}
