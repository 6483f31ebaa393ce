/*
 * Loads one video by id through MediaServiceProvider; throws NullPointerException when no context
 * or no video is found.
 */
package com.velsarix.ui.viewmodel

import app.media.MediaServiceProvider
import app.storage.GlobalContext
import com.velsarix.ui.model.Video

 suspend fun getVideoById(id: Long): Video{
    val context = GlobalContext.getContext()!!
    return MediaServiceProvider(context).loadVideo(id = id)!!
}
