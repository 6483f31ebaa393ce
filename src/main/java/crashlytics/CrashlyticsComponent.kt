/*
 * Reads the settings file crashlytics_settings once, when Controller builds its DataCollection.
 * The collection flags are taken from it at construction.
 */
package crashlytics

import android.content.Context
import android.content.SharedPreferences
import app.task2.TaskSource

/**
 * Crash-report collection settings: whether collection is on, kept in the preference
 * firebase_crashlytics_collection_enabled, and a task that completes once it is on.
 */
class CrashlyticsComponent(context: Context) {
    val controller = Controller(context)

    class Controller(context: Context) {
        val dataCollection = DataCollection(context)
    }

    class DataCollection(context: Context) {
        val preferences: SharedPreferences =
            context.getSharedPreferences("crashlytics_settings", Context.MODE_PRIVATE)
        val lock = Any()
        var useManifestSetting: Boolean = !preferences.contains(COLLECTION_KEY)
        var collectionEnabled: Boolean = preferences.getBoolean(COLLECTION_KEY, true)
        var taskSource = TaskSource()
        var taskResolved = false

        /**
         * True unless the key is stored as false: with no key, useManifestSetting is true, and a
         * stored true or false is returned as is.
         */
        fun isCollectionEnabled(): Boolean = useManifestSetting || collectionEnabled
    }

    companion object {
        const val COLLECTION_KEY = "firebase_crashlytics_collection_enabled"
    }
}
