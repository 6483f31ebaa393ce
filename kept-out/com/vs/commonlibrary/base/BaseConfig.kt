/*
 * Builds a StorageConfig from the paths and tree URIs saved in a PlayerSettings created from the
 * given context, one setting per field. Every value is force-unwrapped, so newInstance throws
 * NullPointerException as soon as any of these eleven settings is null, and no partially filled
 * config is returned.
 */
package com.vs.commonlibrary.base

import android.content.Context
import androidx.annotation.Keep
import app.settings.PlayerSettings

class BaseConfig {

    @Keep
    companion object {
        fun newInstance(context: Context): StorageConfig {
            val settings = PlayerSettings(context)
            return StorageConfig(
                treeUri = settings.sFile!!,
                partition = settings.mPartition!!,
                realPath = settings.mRealPath!!,
                internalStoragePath = settings.mIntenalPath!!,
                sdCardPath = settings.sdCardPath!!,
                otgAndroidDataTreeUri_ = settings.sFileAndroidData!!,
                otgAndroidObdTreeUri_ = settings.sFileOBG!!,
                sdAndroidDataTreeUri_ = settings.sFileSdAndroid!!,
                sdAndroidObdTreeUri_ = settings.sFileSdObg!!,
                primaryAndroidDataTreeUri_ = settings.sFilePrimaryAndroidData!!,
                primaryAndroidObdTreeUri_ = settings.sFilePrimaryOBG!!
            )
        }
    }
}
