/*
 * Order matters in start. The root property is set before the provider is registered, and
 * permissions are granted before the first activity is built, so every screen sees the folder's
 * media. Each pass settles, prints, and then takes the next started intent. The loop stops only
 * when a screen starts nothing.
 */
package com.zenlavex.lanraren

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stand.MediaStoreProvider

/**
 * The start command (not a test; run it by name, see README): Robolectric hosts the app over the
 * stand-in media store listing the folder given as -Dvideos, launches the launcher activity with
 * storage granted, follows each activity started and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        // Without -Dvideos, the folder named media, relative to the working directory, is listed.
        System.setProperty(MediaStoreProvider.ROOT_PROPERTY, System.getProperty("videos") ?: "media")
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStoreProvider.AUTHORITY)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        var activity: Activity = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        while (true) {
            settle()
            print(activity)
            // The elvis with break ends the walk when the current screen started nothing.
            val next: Intent = shadowOf(activity).nextStartedActivity ?: break
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            // The intent is used as it was started, so its extras reach the next screen.
            activity = Robolectric.buildActivity(type, next).setup().get()
        }
    }

    // Lets the loaders on background threads deliver to the main looper.
    private fun settle() {
        // 30 rounds with 100 ms of real sleep each, about 3 s per screen.
        repeat(30) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(100)
        }
    }

    private fun print(activity: Activity) {
        // The title is that of the first toolbar found depth-first, or the activity's own title if
        // there is no toolbar.
        val toolbar = findToolbar(activity.window.decorView)
        println("== ${activity.javaClass.simpleName}: ${toolbar?.title ?: activity.title}")
        texts(activity.window.decorView).forEach { println("   $it") }
    }

    private fun findToolbar(view: View): Toolbar? = when (view) {
        is Toolbar -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findToolbar(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Hidden subtrees are skipped whole and blank texts are dropped, so only text a user could see
     * is listed, in layout order.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
