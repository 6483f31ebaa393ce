/*
 * Launch screen that shows the splash and makes sure storage access is granted before opening
 * MainActivity. onCreate checks the permission and either moves on or shows the permission layout
 * and asks for access with request code 100. The answer arrives in onRequestPermissionsResult,
 * which moves on, asks again or opens a dialog; coming back from a screen started with code 100
 * goes through onActivityResult, which repeats the check. Each path that succeeds ends in
 * navigateToMain, which starts MainActivity and finishes this screen.
 */
package com.zenlavex.lanraren

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.main.callbacks.FileItemClickHandler
import app.main.callbacks.SplashTimerTask
import com.android.unitmdf.UnityPlayerNative
import com.vs.commonlibrary.base.PermissionUtils
import hm.mod.update.up
import hm.startup.ActivityInitializer
import listeners.FavouriteRefreshListener
import app.utils.FileUtils
import app.utils.ViewUtils
import java.util.Timer

class PermissionActivity : AppCompatActivity() {
    var isFirstLaunch: Boolean = true

    /**
     * Only code 100 is handled: if access is now held the screen moves on, otherwise it shows the
     * prompt layout and asks again, and any other code shows a toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 100) {
            if (PermissionUtils.hasStoragePermission(this)) {
                navigateToMain()
            } else {
                ViewUtils.setVisible(findViewById<RelativeLayout>(R.id.permissionLayout), true)
                // Asks for the storage permission PermissionUtils picks, together with
                // WRITE_EXTERNAL_STORAGE, in a single request.
                val permissions = arrayOf(PermissionUtils.getStoragePermission(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                ActivityCompat.requestPermissions(
                    this, permissions, 100)

            }
        } else {
            Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These two calls run before super.onCreate, ahead of any view setup.
        up.process(this)
        ActivityInitializer.initialize(this)
        super.onCreate(savedInstanceState)
        val splashScreen = installSplashScreen()
        // The splash stays up while the listener's condition holds; separately, a Timer fires
        // SplashTimerTask after 2000 ms on the timer's own thread.
        splashScreen.setKeepOnScreenCondition(FavouriteRefreshListener(this, 5))
        Timer().schedule(SplashTimerTask(this), 2000L)
        setContentView(R.layout.activity_splash)
        if(PermissionUtils.hasStoragePermission(this))
        {
            navigateToMain()
        }
        else {
            ViewUtils.setVisible(findViewById<RelativeLayout>(R.id.permissionLayout), true)
            val permissions = arrayOf(PermissionUtils.getStoragePermission(),Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ActivityCompat.requestPermissions(this, permissions, 100)
        }
        // This runs after either branch, because finish() in navigateToMain doesn't end onCreate
        // early.
        UnityPlayerNative.Init(this)
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

            // Only the first result, the storage permission, is checked, and an empty array, as
            // when the request is interrupted, counts as a denial.
            if (grantResults.isEmpty() || grantResults[FIRST_RESULT] != PackageManager.PERMISSION_GRANTED) {
                // On Android 14 and later, partial access to photos and videos the user selected
                // is enough to continue.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                    ) == PackageManager.PERMISSION_GRANTED) {

                    navigateToMain()
                } else {
                    // If the system would show a rationale the request is simply repeated;
                    // otherwise a dialog from FileUtils is shown instead of another system prompt.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        ActivityCompat.requestPermissions(
                            this, arrayOf(PermissionUtils.getStoragePermission(),Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            100
                        )
                    } else {
                        FileUtils.showPermissionDialog(this,
                            FileItemClickHandler(this, 0)
                        )
                    }
                }
            } else {
                navigateToMain()
            }
        }

    fun navigateToMain() {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        // finish() removes this screen, so Back from MainActivity doesn't return to it.
        finish()
    }

    companion object {
        /**
         * Index of the storage permission's entry in grantResults, since it is first in each
         * request array.
         */
        const val FIRST_RESULT: Int = 0
    }
}
