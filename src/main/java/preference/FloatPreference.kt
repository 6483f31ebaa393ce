package preference

import android.content.SharedPreferences
import app.settings.Preference

/** A Float kept in [preferences] under [name]. */
fun floatPreference(name: String, defaultValue: Float, preferences: SharedPreferences): Preference<Float> =
    Preference(preferences, name, defaultValue)
