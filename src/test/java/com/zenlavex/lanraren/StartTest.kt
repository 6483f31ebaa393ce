/*
 * Covers app start: the stored crash-collection choice, and a database that can be opened. It then
 * covers the permission screen, which sends users home when video reading is granted, and
 * otherwise shows its permission layout and asks for permission.
 */
package com.zenlavex.lanraren

import android.Manifest
import android.view.View
import android.widget.RelativeLayout
import com.velsarix.ui.database.VideoDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun appStartOpensDatabaseAndStoresCollectionChoice() {
        val prefs = app.getSharedPreferences("crashlytics_settings", 0)
        // The flag reads true even though false is given as the default, so starting the app must
        // have written it.
        assertTrue(prefs.getBoolean("firebase_crashlytics_collection_enabled", false))
        val db = VideoDatabase.getDatabase(app)!!
        // Asking for the writable database makes the helper open the database file.
        assertTrue(db.openHelper.writableDatabase.isOpen)
    }

    @Test
    fun grantedStorageGoesToHome() {
        // From API 33 the write permission is never granted: the read one is enough.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // With read granted and write denied, the screen still goes straight to MainActivity and
        // finishes.
        val activity = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun deniedStorageShowsPermissionLayoutAndAsks() {
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        // generateSequence takes every queued start until null, and none of them may be the home
        // screen.
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }
            .none { it.component?.className == MainActivity::class.java.name })
        assertEquals(View.VISIBLE, activity.findViewById<RelativeLayout>(R.id.permissionLayout).visibility)
        val request = shadowOf(activity).lastRequestedPermission
        assertNotNull(request)
        // The request uses code 100, the same code the deep-link screen's request uses.
        assertEquals(100, request.requestCode)
    }
}
