package app.media

import app.settings.Preference

/** A Boolean kept in preferences under a name. */
typealias BooleanPreference = Preference<Boolean>
