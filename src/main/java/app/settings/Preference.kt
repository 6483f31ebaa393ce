/*
 * A property delegate over SharedPreferences. Reads pick the typed getter from the runtime type of
 * default, and writes pick the typed setter from the value given. A null preferences object makes
 * reads return default and writes do nothing.
 */
package app.settings

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in [preferences] under [key]; [default] is read while nothing is stored and
 * fixes the stored type (Boolean, Int, Long, Float or String).
 */
class Preference<T>(
    private val preferences: SharedPreferences?,
    private val key: String,
    private val default: T,
) : ReadWriteProperty<Any?, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val prefs = preferences ?: return default
        // A null default falls through to getString. A key stored under another type makes the
        // typed getter throw ClassCastException.
        return when (default) {
            is Boolean -> prefs.getBoolean(key, default)
            is Int -> prefs.getInt(key, default)
            is Long -> prefs.getLong(key, default)
            is Float -> prefs.getFloat(key, default)
            else -> prefs.getString(key, default as String?)
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val editor = preferences?.edit() ?: return
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value as String?)
        }
        // apply writes asynchronously: the new value is visible to later reads at once but may not
        // be on disk yet.
        editor.apply()
    }
}
