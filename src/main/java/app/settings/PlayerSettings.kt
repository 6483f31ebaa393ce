/*
 * Holds player, list, subtitle and lock options as delegated properties, each bound at
 * construction to one key and default in the private "video_player_pref" preferences. Reading or
 * assigning a property goes through its delegate, so callers use plain property syntax instead of
 * SharedPreferences calls. Every delegate is built in declaration order while the object is
 * constructed, and the !! after each ?.let makes construction throw a NullPointerException if
 * prefs is null. Raw access is also offered through edit and getIntPreference, which bypass the
 * delegates and their defaults.
 */
package app.settings

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.ContextCompat
import app.storage.GlobalContext
import app.ui.util.UiHelpers
import app.ui.sheet.VideoListHelpers
import com.zenlavex.lanraren.R
import extensions.createPreference
import preference.floatPreference

/**
 * Reads and writes player options kept in the "video_player_pref" file, one stored value per
 * option.
 */
class PlayerSettings internal constructor(
    context: Context,
) {
    /**
     * Declared first because every later initializer reads it, and initializers and init blocks
     * run top to bottom.
     */
    val prefs: SharedPreferences? =
        context.getSharedPreferences("video_player_pref", Context.MODE_PRIVATE)

    var storeData: String by prefs?.let {
        UiHelpers.createPreferenceStore(
            it,
            "KEY_STORE_DATA",
            "",
        )
    }!!

    var volume: Int by prefs?.let {
        VideoListHelpers.intPreference(
            it,
            "KEY_VOLUME",
            0,
        )
    }!!

    var orientation: Int by prefs?.let {
        VideoListHelpers.intPreference(
            it,
            "KEY_ORIENTATION",
            3,
        )
    }!!

    var brightness: Float by prefs?.let {
        floatPreference(
            "KEY_BRIGHTNESS",
            0.5f,
            it,
        )
    }!!

    var folderGridView: Boolean by prefs?.createPreference(
        "KEY_FOLDER_GRID_VIEW",
        false,
    )!!
    var videoGridView: Boolean by prefs?.createPreference(
        "KEY_VIDEO_GRID_VIEW",
        false,
    )!!
    var repeatMode: Int by prefs?.let {
        VideoListHelpers.intPreference(
            it,
            "KEY_REPEAT_MODE",
            2,
        )
    }!!
    var appTheme: Int by prefs?.let { VideoListHelpers.intPreference(it, "APP_THEME", 0) }!!
    var backgroundPlay: Boolean by prefs?.createPreference(
        "BACKGROUND_PLAY",
        false,
    )!!
    var equalizer: Boolean by prefs?.createPreference(
        "KEY_EQUALIZER",
        false,
    )!!


    var showHistory: Boolean by prefs?.createPreference(
        "KEY_SHOW_HISTORY",
        true,
    )!!
    var resumeVideo: Boolean by prefs?.createPreference(
        "KEY_RESUME_VIDEO",
        true,
    )!!
    var skipVideo: Boolean by prefs?.createPreference(
        "KEY_SKIP_VIDEO",
        true,
    )!!
    var skipVideoTime: Int by prefs?.let {
        VideoListHelpers.intPreference(
            it,
            "KEY_SKIP_VIDEO_TIME",
            10,
        )
    }!!
    var fastForwardSpeed: Float by prefs?.let {
        floatPreference(
            "KEY_FAST_FORWARD_SPEED",
            2.0f,
            it,
        )
    }!!

    var fastSeek: Int by prefs?.let {
        VideoListHelpers.intPreference(
            it,
            "KEY_FAST_SEEKING",
            0,
        )
    }!!

    var timerSelected: Int by prefs?.let { VideoListHelpers.intPreference(it, "KEY_TIMER", 0) }!!
    var remainingTime: Long by prefs?.let { Preference<Long>(it, "KEY_TIME_REMAINING", 0L) }!!

    // The delegate is created for its check only and is not kept.
    init {
        prefs?.createPreference(
            "KEY_VOLUME_BOOSTER",
            true,
        )!!
    }

    var longPressGesture: Boolean by prefs?.createPreference(
        "KEY_LONG_PRESS_GESTURE",
        true,
    )!!

    var longPressGestureVibrate: Boolean by prefs?.createPreference(
        "KEY_LONG_PRESS_GESTURE_VIBRATE",
        true,
    )!!

    var rememberBrightness: Boolean by prefs?.createPreference(
        "KEY_REMEMBER_BRIGHTNESS",
        true,
    )!!

    /** The new name and id of the video whose rename waits for the user's write consent. */
    var rename: String by prefs?.let {
        UiHelpers.createPreferenceStore(
            it,
            "KEY_RENAME",
            "",
        )
    }!!

    /**
     * Pairs with rename and uses 0 as its default.
     */
    var renameId: Long by prefs?.let { Preference<Long>(it, "KEY_RENAME_ID", 0L) }!!

    /**
     * The default is resolved from string resources once, when this instance is built, so it
     * follows the locale in effect at that moment. Because context is only a constructor
     * parameter, it can be used here but not after construction.
     */
    var sort: String by prefs?.let {
        UiHelpers.createPreferenceStore(
            it,
            "KEY_SORT",
            context.getString(R.string.date_added),
        )
    }!!

    var order: Boolean by prefs?.createPreference(
        "KEY_ORDER",
        false,
    )!!

    /**
     * The default is a resolved color int, not a resource id, and it is looked up once at
     * construction.
     */
    var subtitleTextColor: Int by prefs?.let {
        VideoListHelpers.intPreference(
            it,
            "KEY_SUBTITLE_TEXT_COLOR",
            ContextCompat.getColor(context, R.color.white),
        )
    }!!
    var subtitleTextSize: Int by prefs?.let {
        VideoListHelpers.intPreference(
            it,
            "KEY_SUBTITLE_TEXT_SIZE",
            20,
        )
    }!!
    var subtitleTextBgColor: Int by prefs?.let {
        VideoListHelpers.intPreference(
            it,
            "KEY_SUBTITLE_TEXT_BG_COLOR",
            ContextCompat.getColor(context, R.color.transparent),
        )
    }!!

    var decoder: Int by prefs?.let {
        VideoListHelpers.intPreference(
            it,
            "KEY_DECODER_PRIORITY",
            1,
        )
    }!!

    // These delegates are created for their checks only and are not kept.
    init {
        prefs?.createPreference(
            "show_hidden",
            false,
        )!!
        prefs?.createPreference(
            "temporarily_show_hidden",
            false,
        )!!
    }

    /**
     * Returns null only when prefs is null. Changes made through the editor take effect only after
     * the caller calls apply or commit.
     */
    fun edit(): SharedPreferences.Editor? =
        prefs?.edit()

    /**
     * Reads the key directly, so an unset key yields -2 rather than the default its delegate was
     * given. For example, before volume is ever written, getIntPreference("KEY_VOLUME") returns
     * -2, while the volume delegate was built with default 0. If the key holds a value of another
     * type, getInt throws ClassCastException.
     */
    fun getIntPreference(
        key: String,
    ): Int? =
        prefs?.getInt(key, -2)

    /**
     * Unlike the properties above, these pass prefs to Preference as is, without the ?.let and !!
     * wrapping.
     */
    var isBiometricEnabled: Boolean by Preference(prefs, "KEY_BIOMETRIC_ENABLED", false)
    var pin: String by Preference(prefs, "KEY_PIN", "")

    /**
     * getInstance builds a new PlayerSettings on every call rather than caching one. The !! throws
     * if GlobalContext has no context yet.
     */
    companion object {
        /** Settings read through the application context bound at start. */
        fun getInstance(): PlayerSettings = PlayerSettings(GlobalContext.getContext()!!)
    }
}
