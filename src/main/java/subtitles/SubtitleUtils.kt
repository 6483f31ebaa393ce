/*
 * Helpers for a media player's subtitles. They build Subtitle entries from a URI's display name,
 * read a language tag out of an .srt name and list sibling subtitle files of a media file. Also
 * included are view fade and padding helpers, a lenient %s formatter, a reflective module loader
 * and an ordinal-to-choice mapping. All are independent top-level functions with no shared state.
 */
package subtitles

import android.content.ContentResolver
import android.content.ContextWrapper
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import app.animation.ViewToggleAnimatorListener
import app.files.FileUtils
import player.SubtitleFileFilter
import app.utils.ViewUtils
import com.velsarix.ui.model.Subtitle
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger

fun createSubtitle(context: ContextWrapper, uri: Uri): Subtitle {
    // For file URIs the name is the text after the last slash of the whole URI string. Other
    // schemes ask the content resolver for the display name.
    val name: String = if (ContentResolver.SCHEME_FILE == uri.scheme) {
        File(uri.toString()).name
    } else {
        val projection = arrayOf(OpenableColumns.DISPLAY_NAME)
        // A thrown query, a null cursor or an empty cursor falls back to the last path segment,
        // then to an empty name.
        try {
            context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                    cursor.getString(index)
                } else null
            }
        } catch (e: Exception) {
            null
        } ?: uri.lastPathSegment ?: ""
    }
    return Subtitle(name, uri, false)
}

// Extracts the tag between the last two dots of an .srt name, such as "en" in "movie.en.srt".
fun getLanguageCode(uri: Uri): String? {
    // A URI with no path throws here.
    val path = uri.path!!
    val lowerPath = path.lowercase(Locale.getDefault())
    if (!lowerPath.endsWith(".srt")) {
        return null
    }
    val extIdx = lowerPath.lastIndexOf('.')
    var dotIdx = extIdx - 1
    var begin = extIdx

    while (dotIdx > -1) {
        begin = lowerPath.lastIndexOf('.', dotIdx)
        if (begin != extIdx) {
            break
        }
        dotIdx--
    }

    // The span includes the leading dot, so tags of 1 to 5 characters are kept. For
    // "movie.en.srt", extIdx is 8 and begin is 5, so the span is 3 and the result is "en". With no
    // earlier dot, begin is -1 and the span counts from the start of the path.
    val span = extIdx - begin
    if (span in 2..6) {
        return lowerPath.substring(begin + 1, extIdx)
    }
    return null
}

fun findExternalSubtitles(uri: Uri, context: ContextWrapper, excludeSubsList: List<Uri>): List<Subtitle> {
    // Media whose file path cannot be resolved yields no subtitles.
    val path = FileUtils.getPathFromUri(context, uri) ?: return emptyList()

    // Already-attached subtitles are compared by resolved path, and URIs that do not resolve are
    // dropped from the exclusion.
    val externalSubsList = excludeSubsList.mapNotNull {
        FileUtils.getPathFromUri(context, it)
    }

    val file = File(path)
    val fileName = file.nameWithoutExtension
    // Candidates are files in the same folder that SubtitleFileFilter accepts for the base name. A
    // missing parent or an unlistable folder gives an empty list.
    val files = file.parentFile?.listFiles(SubtitleFileFilter(fileName))?.toList() ?: emptyList()

    return files.mapNotNull { subFile ->
        if (externalSubsList.contains(subFile.path)) {
            null
        } else {
            Subtitle(subFile.name, Uri.fromFile(subFile), false)
        }
    }
}

fun fadeOut(contentView: View) {
    // The listener gets 1 here and 0 in fadeIn. Fading out takes 300 ms and fading in takes 100
    // ms.
    contentView.animate().setListener(ViewToggleAnimatorListener(contentView, 1)).alpha(0f).setDuration(300)
}

fun fadeIn(contentView: View) {
    contentView.animate().setListener(ViewToggleAnimatorListener(contentView, 0)).alpha(1f).setDuration(100)
}

@Suppress("UNCHECKED_CAST")
fun lenientFormat(template: String, vararg args: Any?): String {
    // The vararg array is overwritten in place with each argument's string form.
    var mutableArgs = args as Array<Any?>
    for (i in mutableArgs.indices) {
        val obj = mutableArgs[i]
        mutableArgs[i] = if (obj == null) {
            "null"
        } else {
            try {
                obj.toString()
            } catch (e: Exception) {
                // A throwing toString is logged and replaced by a class@identity-hash marker, so
                // formatting itself never fails on it.
                val objectToString = "${obj::class.java.name}@${Integer.toHexString(System.identityHashCode(obj))}"
                Logger.getLogger("com.google.common.base.Strings")
                    .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                "<$objectToString threw ${e::class.java.name}>"
            }
        }
    }

    val builder = StringBuilder(template.length + mutableArgs.size * 16)
    var templateStart = 0
    var i = 0

    // Each %s takes the next argument in order. Extra placeholders stay literal, so "%s %s" with
    // one argument "x" gives "x %s".
    while (i < mutableArgs.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) break
        builder.append(template, templateStart, placeholderStart)
        builder.append(mutableArgs[i++])
        templateStart = placeholderStart + 2 // length of "%s"
    }

    builder.append(template, templateStart, template.length)

    // Leftover arguments are appended in brackets. For example, "a %s" with 1 and 2 gives "a 1
    // [2]".
    if (i < mutableArgs.size) {
        builder.append(" [")
        builder.append(mutableArgs[i++])
        while (i < mutableArgs.size) {
            builder.append(", ")
            builder.append(mutableArgs[i++])
        }
        builder.append(']')
    }
    return builder.toString()
}

fun loadGlideModule(className: String) {
    val clazz: Class<*> = try {
        Class.forName(className)
    } catch (e: ClassNotFoundException) {
        throw IllegalArgumentException("Unable to find GlideModule implementation", e)
    }

    // Reflection failures are rethrown as RuntimeException through throwModuleInstantiationError.
    try {
        val module = clazz.getDeclaredConstructor().newInstance()
        throw RuntimeException("Expected instanceof GlideModule, but found: $module")
    } catch (e: InstantiationException) {
        throwModuleInstantiationError(clazz, e)
    } catch (e: IllegalAccessException) {
        throwModuleInstantiationError(clazz, e)
    } catch (e: NoSuchMethodException) {
        throwModuleInstantiationError(clazz, e)
    } catch (e: InvocationTargetException) {
        throwModuleInstantiationError(clazz, e)
    }
}

/**
 * Returning Nothing lets the catch branches above end the function without a value.
 */
fun throwModuleInstantiationError(clazz: Class<*>, e: ReflectiveOperationException): Nothing {
    throw RuntimeException("Unable to instantiate GlideModule implementation for $clazz", e)
}

fun setTopPaddingDp(view: View, paddingDp: Int) {
    // Only the top padding changes, converted from dp to pixels, and the other three sides are
    // kept.
    val paddingPx = ViewUtils.dpToPx(view.context, paddingDp)
    view.setPadding(view.paddingLeft, paddingPx, view.paddingRight, view.paddingBottom)
}

// Maps an ordinal to its 1-based choice value; unknown ordinals fall back to the first choice.
fun Int.toChoice(): Int {
    // For example, 0 maps to 1, 2 maps to 3, and 5 or -1 fall through to 1.
    val list = intArrayOf(1, 2, 3)
    for (choice in list) {
        if (choice - 1 == this) return choice
    }
    return 1
}
