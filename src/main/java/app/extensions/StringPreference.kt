/*
 * Backs a String property with a SharedPreferences entry. A read falls back to defaultValue, then
 * to the empty string; with null preferences reads give that fallback and writes are dropped.
 * apply writes to disk in the background.
 */
package app.extensions

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A String kept in [preferences] under [name]. */
class StringPreference(
    private val preferences: SharedPreferences?,
    private val name: String,
    private val defaultValue: String?,
) : ReadWriteProperty<Any?, String> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): String =
        preferences?.getString(name, defaultValue) ?: defaultValue ?: ""

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
        preferences?.edit()?.putString(name, value)?.apply()
    }
}
