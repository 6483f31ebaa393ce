/*
 * Keeps one process-wide registry of components keyed by class. initialize must run before
 * getInstance, which otherwise throws, and getComponent returns null for a class that is not
 * registered.
 */
package app.common

import android.content.Context
import crashlytics.CrashlyticsComponent

/**
 * The app's component registry, set up once in App.onCreate; getComponent hands out the
 * components built for the application context.
 */
class ConfigInstance private constructor(private val context: Context) {
    private val components: Map<Class<*>, Any> =
        mapOf(CrashlyticsComponent::class.java to CrashlyticsComponent(context))

    fun <T> getComponent(type: Class<T>): T? = type.cast(components[type])

    companion object {
        @Volatile
        private var instance: ConfigInstance? = null

        @JvmStatic
        @Synchronized
        fun initialize(context: Context): ConfigInstance {
            val appContext = context.applicationContext ?: context
            // The instance is reused only for the same application context; another context builds
            // a new registry and replaces the old one. The lock keeps two first calls from
            // building two.
            return instance?.takeIf { it.context === appContext }
                ?: ConfigInstance(appContext).also { instance = it }
        }

        @JvmStatic
        fun getInstance(): ConfigInstance =
            instance ?: throw IllegalStateException("ConfigInstance.initialize was not called")
    }
}
