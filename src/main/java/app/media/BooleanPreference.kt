package app.media

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A Boolean kept in [preferences] under [name]. */
class BooleanPreference(
    private val preferences: SharedPreferences?,
    private val name: String,
    private val defaultValue: Boolean,
) : ReadWriteProperty<Any?, Boolean> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean =
        preferences?.getBoolean(name, defaultValue) ?: defaultValue

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        preferences?.edit()?.putBoolean(name, value)?.apply()
    }
}
