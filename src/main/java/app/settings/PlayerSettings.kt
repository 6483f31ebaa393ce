package app.settings

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.ContextCompat
import app.ui.util.UiHelpers
import com.bumptech.glide.c
import com.google.android.gms.internal.measurement.K1_2
import com.zenlavex.lanraren.R
import extensions.createPreference
import preference.ViewBindingProperty
import reflection.PropertyReferences
import kotlin.reflect.KProperty

/**
 * Reads and writes player options kept in the "video_player_pref" file. Each backing property is
 * read through the KProperty at a fixed index in delegates, so declaration order and array order
 * must stay matched: storeData is 0, decoder is 29, and the two hidden-item flags are 30 and 31.
 */
class PlayerSettings internal constructor(
    context: Context,
) {
    /**
     * Mode 0 is Context.MODE_PRIVATE. This is declared first because every later initializer reads
     * it, and initializers and init blocks run top to bottom.
     */
    val prefs: SharedPreferences? =
        context.getSharedPreferences("video_player_pref", 0)

    /**
     * Each "?.let { ... }!!" throws NullPointerException from the constructor when prefs is null,
     * so a built instance always holds every backing property.
     */
    val storeData = prefs?.let {
        UiHelpers.createPreferenceStore(
            it,
            "KEY_STORE_DATA",
            "",
        )
    }!!
    /**
     * The cast assumes this delegate yields a String; any other type throws ClassCastException on
     * read, not at construction.
     */
    val storeData2: String
        get() = storeData.getValue(this, delegates[0]) as String

    val volume = prefs?.let {
        c.m(
            it,
            "KEY_VOLUME",
            0,
        )
    }!!

    val orientation = prefs?.let {
        c.m(
            it,
            "KEY_ORIENTATION",
            3,
        )
    }!!

    val brightness = prefs?.let {
        ViewBindingProperty(
            "KEY_BRIGHTNESS",
            0.5f,
            it,
        )
    }!!

    val folderGridView = prefs?.createPreference(
        "KEY_FOLDER_GRID_VIEW",
        false,
    )!!
    /**
     * The index names this property's slot in delegates. Inserting or removing an array entry
     * before it shifts every later getter onto the wrong reference.
     */
    val folderGridView2: Boolean
        get() = folderGridView.getValue(this, delegates[4]) as Boolean
    val videoGridView = prefs?.createPreference(
        "KEY_VIDEO_GRID_VIEW",
        false,
    )!!
    val videoGridView2: Boolean
        get() = videoGridView.getValue(this, delegates[5]) as Boolean
    val repeatMode = prefs?.let {
        c.m(
            it,
            "KEY_REPEAT_MODE",
            2,
        )
    }!!
    /**
     * Getter and setter must use the same index, so change both together.
     */
    var repeatMode2: Int
        get() = repeatMode.getValue(this, delegates[6]) as Int
        set(value) {
            repeatMode.setValue(this, delegates[6], value)
        }
    val appTheme = prefs?.let { c.m(it, "APP_THEME", 0) }!!
    var appTheme2: Int
        get() = appTheme.getValue(this, delegates[7]) as Int
        set(value) {
            appTheme.setValue(this, delegates[7], value)
        }
    val backgroundPlay = prefs?.createPreference(
        "BACKGROUND_PLAY",
        false,
    )!!
    var backgroundPlay2: Boolean
        get() = backgroundPlay.getValue(this, delegates[8]) as Boolean
        set(value) {
            backgroundPlay.setValue(this, delegates[8], value)
        }
    val equalizer = prefs?.createPreference(
        "KEY_EQUALIZER",
        false,
    )!!
    val equalizer2: Boolean
        get() = equalizer.getValue(this, delegates[9]) as Boolean


    val showHistory = prefs?.createPreference(
        "KEY_SHOW_HISTORY",
        true,
    )!!
    val resumeVideo = prefs?.createPreference(
        "KEY_RESUME_VIDEO",
        true,
    )!!
    val skipVideo = prefs?.createPreference(
        "KEY_SKIP_VIDEO",
        true,
    )!!
    val skipVideoTime = prefs?.let {
        c.m(
            it,
            "KEY_SKIP_VIDEO_TIME",
            10,
        )
    }!!
    /**
     * Index 13 skips 10 to 12, which belong to showHistory, resumeVideo and skipVideo, even though
     * those have no typed accessor here.
     */
    val skipVideoTime2: Int
        get() = skipVideoTime.getValue(this, delegates[13]) as Int
    val fastForwardSpeed = prefs?.let {
        ViewBindingProperty(
            "KEY_FAST_FORWARD_SPEED",
            2.0f,
            it,
        )
    }!!
    val fastForwardSpeed2: Float
        get() = fastForwardSpeed.getValue(this, delegates[14]) as Float

    val fastSeek = prefs?.let {
        c.m(
            it,
            "KEY_FAST_SEEKING",
            0,
        )
    }!!

    val timerSelected = prefs?.let { c.m(it, "KEY_TIMER", 0) }!!
    var timerSelected2: Int
        get() = timerSelected.getValue(this, delegates[16]) as Int
        set(value) {
            timerSelected.setValue(this, delegates[16], value)
        }
    val remainingTime = prefs?.let { K1_2(it, "KEY_TIME_REMAINING") }!!
    /**
     * A Long read, so the delegate at index 17 must produce a Long or the cast fails.
     */
    var remainingTime2: Long
        get() = remainingTime.getValue(this, delegates[17]) as Long
        set(value) {
            remainingTime.setValue(this, delegates[17], value)
        }

    // The delegate is created for its check only and is not kept.
    init {
        // This key still owns slot 18 in delegates, so longPressGesture stays at 19. Dropping this
        // block alone does not free that slot.
        prefs?.createPreference(
            "KEY_VOLUME_BOOSTER",
            true,
        )!!
    }

    val longPressGesture = prefs?.createPreference(
        "KEY_LONG_PRESS_GESTURE",
        true,
    )!!
    val longPressGesture2: Boolean
        get() = longPressGesture.getValue(this, delegates[19]) as Boolean

    val longPressGestureVibrate = prefs?.createPreference(
        "KEY_LONG_PRESS_GESTURE_VIBRATE",
        true,
    )!!
    val longPressGestureVibrate2: Boolean
        get() = longPressGestureVibrate.getValue(this, delegates[20]) as Boolean

    val rememberBrightness = prefs?.createPreference(
        "KEY_REMEMBER_BRIGHTNESS",
        true,
    )!!
    val rememberBrightness2: Boolean
        get() = rememberBrightness.getValue(this, delegates[21]) as Boolean

    val rename = prefs?.let {
        UiHelpers.createPreferenceStore(
            it,
            "KEY_RENAME",
            "",
        )
    }!!
    val rename2: String
        get() = rename.getValue(this, delegates[22]) as String

    val renameId = prefs?.let { K1_2(it, "KEY_RENAME_ID") }!!
    val renameId2: Long
        get() = renameId.getValue(this, delegates[23]) as Long

    /**
     * The default string comes from resources once, at construction, so it is in the locale active
     * at that moment.
     */
    val sort = prefs?.let {
        UiHelpers.createPreferenceStore(
            it,
            "KEY_SORT",
            context.getString(R.string.date_added),
        )
    }!!
    var sort2: String
        get() = sort.getValue(this, delegates[24]) as String
        set(value) {
            sort.setValue(this, delegates[24], value)
        }

    val order = prefs?.createPreference(
        "KEY_ORDER",
        false,
    )!!
    val order2: Boolean
        get() = order.getValue(this, delegates[25]) as Boolean

    /**
     * The default color is resolved from the context's resources at construction, not on each
     * read.
     */
    val subtitleTextColor = prefs?.let {
        c.m(
            it,
            "KEY_SUBTITLE_TEXT_COLOR",
            ContextCompat.getColor(context, R.color.white),
        )
    }!!
    val subtitleTextColor2: Int
        get() = subtitleTextColor.getValue(this, delegates[26]) as Int
    /**
     * The backing property has no typed accessor here. Its slot is 27, which keeps
     * subtitleTextBgColor at 28.
     */
    val subtitleTextSize = prefs?.let {
        c.m(
            it,
            "KEY_SUBTITLE_TEXT_SIZE",
            20,
        )
    }!!
    val subtitleTextBgColor = prefs?.let {
        c.m(
            it,
            "KEY_SUBTITLE_TEXT_BG_COLOR",
            ContextCompat.getColor(context, R.color.transparent),
        )
    }!!
    val subtitleTextBgColor2: Int
        get() = subtitleTextBgColor.getValue(this, delegates[28]) as Int

    val decoder = prefs?.let {
        c.m(
            it,
            "KEY_DECODER_PRIORITY",
            1,
        )
    }!!
    val decoder2: Int
        get() = decoder.getValue(this, delegates[29]) as Int

    // These delegates are created for their checks only and are not kept.
    init {
        // These two keys take the last slots, 30 and 31, so new entries appended to delegates
        // start at 32.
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
     * Returns null only when prefs is null. Writes take effect only once the returned editor is
     * applied or committed.
     */
    fun edit(): SharedPreferences.Editor? =
        prefs?.edit()

    /**
     * Returns -2 when the key is absent and null only when prefs is null. A stored -2 reads the
     * same as a missing key. SharedPreferences.getInt throws ClassCastException if the key holds a
     * non-int value.
     */
    fun getIntPreference(
        key: String,
    ): Int? =
        prefs?.getInt(key, -2)
    /**
     * The delegates array is shared by all instances. Getters find an entry by position, not by
     * the name string inside it.
     */
    companion object {
        // Property references handed to the preference delegates.
        val delegates = arrayOf<KProperty<*>>(
            PropertyReferences.mutableProperty(
                PlayerSettings::class.java,
                "storeData",
                "getStoreData()Ljava/lang/String;",
            ),
            PropertyReferences.mutableProperty(
                PlayerSettings::class.java,
                "volume",
                "getVolume()I",
            ),
            PropertyReferences.mutableProperty(
                PlayerSettings::class.java,
                "orientation",
                "getOrientation()I",
            ),
            PropertyReferences.mutableProperty(
                PlayerSettings::class.java,
                "brightness",
                "getBrightness()F",
            ),
            PropertyReferences.mutableProperty(
                PlayerSettings::class.java,
                "folderGridView",
                "getFolderGridView()Z",
            ),
            PropertyReferences.mutableProperty(
                PlayerSettings::class.java,
                "videoGridView",
                "getVideoGridView()Z",
            ),
            PropertyReferences.mutableProperty(
                PlayerSettings::class.java,
                "repeatMode",
                "getRepeatMode()I",
            ),
            PropertyReferences.mutableProperty(
                PlayerSettings::class.java,
                "appTheme",
                "getAppTheme()I",
            ),
            PropertyReferences.mutableProperty(
                PlayerSettings::class.java,
                "isBackgroundPlay",
                "isBackgroundPlay()Z",
            ),
            PropertyReferences.mutableProperty(
                PlayerSettings::class.java,
                "isEqualizer",
                "isEqualizer()Z",
            ),
            PropertyReferences.mutableProperty(
                PlayerSettings::class.java,
                "isShowHistory",
                "isShowHistory()Z",
            ),
            PropertyReferences.mutableProperty(
                PlayerSettings::class.java,
                "resumeVideo",
                "getResumeVideo()Z",
            ),
            PropertyReferences.mutableProperty(
                PlayerSettings::class.java,
                "skipVideo",
                "getSkipVideo()Z",
            ),
            PropertyReferences.mutableProperty(
                PlayerSettings::class.java,
                "skipVideoTime",
                "getSkipVideoTime()I",
            ),
            PropertyReferences.mutableProperty(
                PlayerSettings::class.java,
                "fastForwardSpeed",
                "getFastForwardSpeed()F",
            ),
            PropertyReferences.mutableProperty(
                PlayerSettings::class.java,
                "fastSeek",
                "getFastSeek()I",
            ),
            PropertyReferences.mutableProperty(
                PlayerSettings::class.java,
                "timerSelected",
                "getTimerSelected()I",
            ),
            PropertyReferences.mutableProperty(
                PlayerSettings::class.java,
                "remainingTime",
                "getRemainingTime()J",
            ),
            PropertyReferences.mutableProperty(
                PlayerSettings::class.java,
                "shouldUseVolumeBoost",
                "getShouldUseVolumeBoost()Z",
            ),
            PropertyReferences.mutableProperty(
                PlayerSettings::class.java,
                "longPressGesture",
                "getLongPressGesture()Z",
            ),
            PropertyReferences.mutableProperty(
                PlayerSettings::class.java,
                "longPressGestureVibrate",
                "getLongPressGestureVibrate()Z",
            ),
            PropertyReferences.mutableProperty(
                PlayerSettings::class.java,
                "rememberBrightness",
                "getRememberBrightness()Z",
            ),
            PropertyReferences.mutableProperty(
                PlayerSettings::class.java,
                "rename",
                "getRename()Ljava/lang/String;",
            ),
            PropertyReferences.mutableProperty(
                PlayerSettings::class.java,
                "renameId",
                "getRenameId()J",
            ),
            PropertyReferences.mutableProperty(
                PlayerSettings::class.java,
                "sort",
                "getSort()Ljava/lang/String;",
            ),
            PropertyReferences.mutableProperty(
                PlayerSettings::class.java,
                "order",
                "getOrder()Z",
            ),
            PropertyReferences.mutableProperty(
                PlayerSettings::class.java,
                "subtitleTextColor",
                "getSubtitleTextColor()I",
            ),
            PropertyReferences.mutableProperty(
                PlayerSettings::class.java,
                "subtitleTextSize",
                "getSubtitleTextSize()I",
            ),
            PropertyReferences.mutableProperty(
                PlayerSettings::class.java,
                "subtitleTextBgColor",
                "getSubtitleTextBgColor()I",
            ),
            PropertyReferences.mutableProperty(
                PlayerSettings::class.java,
                "decoder",
                "getDecoder()I",
            ),
            PropertyReferences.mutableProperty(
                PlayerSettings::class.java,
                "isShowHidden",
                "isShowHidden()Z",
            ),
            PropertyReferences.mutableProperty(
                PlayerSettings::class.java,
                "isShowTemporary",
                "isShowTemporary()Z",
            ),
        )
    }
}
