/*
 * Runs on the Timer's own thread, not the main thread, so isFirstLaunch is written from a
 * background thread.
 */
package app.main.callbacks

import com.zenlavex.lanraren.PermissionActivity
import java.util.TimerTask

/**
 * Ends the splash: after the timer fires, PermissionActivity's keep-on-screen condition is false.
 */
class SplashTimerTask(private val activity: PermissionActivity) : TimerTask() {
    override fun run() {
        activity.isFirstLaunch = false
    }
}
