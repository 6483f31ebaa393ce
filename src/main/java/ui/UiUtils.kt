/*
 * Collects UI helpers: a bottom sheet for adding videos to a playlist, a boolean preference
 * factory, overflow-checked addition, log calls gated by Log.isLoggable under a prefixed tag,
 * drawable loading and an ordinal-to-value mapping. Drawable loading tries AppCompat first and
 * falls back to ResourcesCompat. It shares one volatile flag that switches AppCompat off for later
 * calls once a class is missing. The top-level functions at the end only forward to the object.
 */
package ui

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenlavex.lanraren.R
import com.velsarix.ui.viewmodel.DatabaseViewModel
import app.databinding.RecyclerTitleBindingBase
import app.settings.Preference
import com.velsarix.ui.model.Video
import com.velsarix.ui.model.PlayList
import app.utils.ViewUtils
import app.ui.adapter.PlaylistPickerAdapter
import app.ui.sheet.AddVideosToPlayListAction
import app.ui.sheet.AddVideosToNewPlayListAction

object UiUtils {
    /**
     * Read by loadDrawable on every call. Once a NoClassDefFoundError sets it to false, nothing
     * here sets it back, so later loads go straight to ResourcesCompat.
     */
    @Volatile
    var isAppCompatDrawableEnabled: Boolean = true
    fun showAddToPlaylistSheet(
        activity: FragmentActivity,
        databaseViewModel: DatabaseViewModel,
        playList: List<PlayList>,
        videoList: List<Video>
    ) {
        val playlistAdapter = PlaylistPickerAdapter(activity)
        val dialog = BottomSheetDialog(activity, R.style.CustomBottomSheetDialogTheme)
        val binding =
            RecyclerTitleBindingBase.inflate(activity.layoutInflater)

        dialog.setContentView(binding.root)
        dialog.show()
        val recyclerView: RecyclerView = binding.recyclerView
        ViewUtils.setupRecyclerView(recyclerView, playlistAdapter, true)

        // With no playlists, the list is hidden and nothing is submitted; both click handlers are
        // still attached below.
        if (playList.isEmpty()) {
            ViewUtils.setVisible(recyclerView, false)
        } else {
            ViewUtils.setVisible(recyclerView, true)
            playlistAdapter.submitList(playList)
        }
        playlistAdapter.onPlaylistClick =
            AddVideosToPlayListAction(videoList, databaseViewModel, activity, dialog)
        binding.titleText.setText("Add to Playlist")
        playlistAdapter.onCreatePlaylistClick =
            AddVideosToNewPlayListAction(dialog, activity, databaseViewModel, videoList)
    }

    fun createPreference(
        preferences: SharedPreferences?,
        name: String,
        defValue: Boolean
    ): Preference<Boolean> {


        return Preference(preferences, name, defValue)
    }

    /**
     * The sum is done in Long, where two Ints cannot overflow, and then checked to see whether it
     * survives narrowing. For example, Int.MAX_VALUE + 1 gives 2147483648, which narrows to
     * -2147483648, so it throws.
     */
    fun checkedAdd(a: Int, b: Int): Int {
        val result = a.toLong() + b

        if (result.toInt().toLong() != result) {
            throw ArithmeticException("overflow: checkedAdd($a, $b)")
        }

        return result.toInt()
    }

    /**
     * message is a format string that receives value as its single argument.
     */
    fun logDebug(value: Any?,tagLabel: String,message: String) {

        val tag = logTag (tagLabel)

        // The message is only formatted when debug logging is enabled for this
        // tag.
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(message,value))
        }
    }

    fun logError(
        tagLabel: String,
        message: String,
        exception: Exception
    ) {

        val tag = logTag (tagLabel)

        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, message, exception)
        }
    }

    /**
     * Below API 26, Android limits log tags to 23 characters, so the tag is cut there. The
     * "TRuntime." prefix takes 9 of them, leaving 14 for the label.
     */
    fun logTag(tagLabel: String): String {

        val tag = "TRuntime.$tagLabel"
        if (Build.VERSION_CODES.O <= Build.VERSION.SDK_INT) return tag
        return tag.take(23)
    }

    fun loadDrawable(
        context: Context,
        themedContext: Context,
        drawableId: Int,
        requestedTheme: Resources.Theme?
    ): Drawable? {
        // If AppCompat is missing, the flag is cleared and ResourcesCompat loads the drawable with
        // the requested theme, or the context's theme when none is given. A missing resource is
        // retried the same way.
        return try {
            if (isAppCompatDrawableEnabled) {
                getThemedDrawable(themedContext, drawableId, requestedTheme)
            } else {
                val theme = requestedTheme ?: themedContext.getTheme()
                ResourcesCompat.getDrawable(themedContext.resources, drawableId, theme)
            }

        }  catch (_: NoClassDefFoundError) {
            isAppCompatDrawableEnabled = false
            val theme = requestedTheme ?: themedContext.getTheme()
            ResourcesCompat.getDrawable(themedContext.resources, drawableId, theme)
        } catch (e: IllegalStateException) {
            // An IllegalStateException is rethrown when both contexts belong to the same package.
            // Otherwise, the drawable is loaded through ContextCompat, without the requested
            // theme.
            if (context.packageName == themedContext.packageName) {

                throw e
            } else {

                ContextCompat.getDrawable(themedContext, drawableId)
            }
        } catch (_: Resources.NotFoundException) {
            val theme = requestedTheme ?: themedContext.getTheme()
            ResourcesCompat.getDrawable(themedContext.resources, drawableId, theme)
        }
    }

    fun getThemedDrawable(
        base: Context,
        id: Int,
        theme: Resources.Theme?
    ): Drawable? {
        // With a theme, the base context is wrapped so the drawable resolves against that theme
        // and its resources' configuration; with no theme, the base context is used unchanged.
        val context = if (theme == null) base else ContextThemeWrapper(base, theme)
            .apply { applyOverrideConfiguration(theme.resources.configuration) }

        return AppCompatResources.getDrawable(context, id)


    }

    /**
     * Maps ordinals 0 to 5 onto 1 to 6, so 2 gives 3. Any other ordinal, including negative ones,
     * falls through and returns 1.
     */
    fun fromOrdinal(ordinal: Int): Int {

        // values start at 1, ordinals at 0
        for (state in intArrayOf(1,2,3,4,5,6)) {
            if (state - 1 == ordinal) return state
        }

        return 1
    }
}

/**
 * The extension below compiles to a static method with this same JVM signature, with the activity
 * first, so this one needs a different JVM name to avoid a clash.
 */
@JvmName("showAddToPlaylistSheetFor")
fun showAddToPlaylistSheet(
    activity: FragmentActivity,
    databaseViewModel: DatabaseViewModel,
    playList: List<PlayList>,
    videoList: List<Video>
) = UiUtils.showAddToPlaylistSheet(activity, databaseViewModel, playList, videoList)

fun FragmentActivity.showAddToPlaylistSheet(
    databaseViewModel: DatabaseViewModel,
    playList: List<PlayList>,
    videoList: List<Video>
) = UiUtils.showAddToPlaylistSheet(this, databaseViewModel, playList, videoList)
