/*
 * Mutable data class for one video folder: its path, bucket name, date, size, first video and
 * video count, plus a DiffUtil item callback for list updates.
 */
package com.velsarix.ui.model

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import app.diff.DiffCallback

@Keep
data class VideoFolder(
    var path: String? = null,
    var bucketName: String? = null,
    var addDate: Long = 0,
    var size: Long = 0,
    var firstVideo: String? = null,
    var count: Int = 0
) {
    /**
     * Count starts at 0 and rises by one per call, with no upper check.
     */
    fun addVideo() {
        count++
    }

    override fun toString(): String {
        return "VideoFolder(path=$path, bucketName=$bucketName, addDate=" +
                "$addDate, size=$size, firstVideo=$firstVideo, count=$count)"
    }

    @Keep
    companion object {
        val DIFF: DiffUtil.ItemCallback<VideoFolder> = DiffCallback(6)
    }
}
