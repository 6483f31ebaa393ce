/*
 * Forwards a URI that was opened or shared to the app's video player once storage permission is
 * held, then closes itself. onCreate reads the URI and either starts the player at once or
 * requests permission with code 100. onRequestPermissionsResult and onActivityResult both come
 * back to the same check with that code. They either call startVideoPlayer or ask again. Back
 * presses go to a DeepLinkCallback registered on the dispatcher.
 */
package com.velsarix.ui.activity

import app.ui.AppHelper
import app.ui.callbacks.DeepLinkCallback
import app.utils.FileUtils
import com.vs.commonlibrary.base.getStoragePermission
import com.vs.commonlibrary.base.hasStoragePermission

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.zenlavex.lanraren.R

class DeepLinkActivity : AppCompatActivity() {

    companion object {
        const val defaultMode = 0

    }
    private var dataUri: Uri? = null


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 100 is also the permission request code, so returning here checks the permission
        // again and either starts the player or asks once more.
        if (requestCode == 100) {
            if (hasStoragePermission())
                startVideoPlayer()
            else
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(getStoragePermission(), WRITE_EXTERNAL_STORAGE),
                    100
                )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it applies to the views inflated
        // afterwards.
        setTheme(AppHelper.getThemeResource(this))
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deep_link)
        // The view URI in intent.data takes precedence, and EXTRA_STREAM is the fallback for
        // shared content. With neither present, dataUri stays null.
        dataUri = intent.data ?: intent.getParcelableExtra(Intent.EXTRA_STREAM)
        if (hasStoragePermission())
            startVideoPlayer()
        else
            ActivityCompat.requestPermissions(
                this,
                arrayOf(getStoragePermission(), WRITE_EXTERNAL_STORAGE),
                100
            )

        // The callback is tied to this activity's lifecycle and is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressed = DeepLinkCallback(this, defaultMode + 1))

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked, which is the one for getStoragePermission(). An
        // interrupted request gives an empty array, which counts as a denial.
        if (grantResults.isEmpty() || grantResults[defaultMode] != PackageManager.PERMISSION_GRANTED) {
            // When a rationale should be shown, the request is simply repeated. Otherwise a toast
            // and a permission dialog are shown instead.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, getStoragePermission())) {
                ActivityCompat.requestPermissions(this, arrayOf(
                    getStoragePermission(),
                    WRITE_EXTERNAL_STORAGE), 100)
            } else {
                Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show()
                FileUtils.showPermissionDialog(this, DeepLinkCallback(this, defaultMode))

            }

        } else {
            startVideoPlayer()      //permission granted
        }

    }
    fun startVideoPlayer(){
        Log.d("@deeplink", "startVideoPlayerActivity: $dataUri")
        val intent =Intent(this,VideoPlayerActivity::class.java)
        // A null dataUri is passed on as the string "null".
        intent.putExtra("deeplink",dataUri.toString())
        intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        // finish removes this activity, so going back from the player does not return to it.
        finish()
    }
}
