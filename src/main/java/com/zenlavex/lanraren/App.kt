/*
 * Runs process-wide setup when the application starts, in a fixed order: configuration, then the
 * global context, then the video database, then crash reporting. Binding GlobalContext here is
 * what lets the view models' GlobalContext.getContext()!! succeed later. The crash reporting block
 * turns collection on whatever the manifest says, then brings the component's pending task into
 * line with that state.
 */
package com.zenlavex.lanraren

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import app.common.ConfigInstance
import crashlytics.CrashlyticsComponent
import app.storage.GlobalContext
import app.task2.TaskSource
import com.velsarix.ui.database.VideoDatabase

open class App : Application() {

    override fun onCreate() {

        super.onCreate()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        try
        {
            ConfigInstance.initialize(this@App)
        }
        catch ( e:Exception)
        {
            // Initialization failures are ignored
        }
        GlobalContext.bindContext(this)
        VideoDatabase.getDatabase(this)
        // A missing component stops start-up with this exception instead of carrying on without
        // crash reporting.
        val crashlytics = ConfigInstance.getInstance().getComponent(CrashlyticsComponent::class.java)
            ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
        val crashlyticsController = crashlytics.controller
        val dataCollection = crashlyticsController.dataCollection
        // The outer lock keeps other writers of this object out while the flag and the stored
        // preference change together.
        synchronized(dataCollection) {
            dataCollection.useManifestSetting = false
            dataCollection.collectionEnabled = true
            val editor = dataCollection.preferences.edit()
            editor.putBoolean("firebase_crashlytics_collection_enabled", true)
            editor.apply()
            synchronized(dataCollection.lock) {
                // When collection is on, the pending task is completed once so anything waiting on
                // it goes ahead; when it's off and was already completed, a fresh unresolved task
                // replaces it so later waiters wait again.
                if (dataCollection.isCollectionEnabled()) {
                    if (!dataCollection.taskResolved) {
                        dataCollection.taskSource.setResult(null)
                        dataCollection.taskResolved = true
                    }
                } else if (dataCollection.taskResolved) {
                    dataCollection.taskSource = TaskSource()
                    dataCollection.taskResolved = false
                }
            }
        }
    }
}
