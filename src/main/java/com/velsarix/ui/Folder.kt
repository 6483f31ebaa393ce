/*
 * Holds one folder's videos with totals computed beforehand; videoCount follows the current list
 * and reads 0 while the list is null.
 */
package com.velsarix.ui

import com.velsarix.ui.model.Video

/**
 * One folder of the device's videos: its videos, their summed duration and size (as text and in
 * bytes), and the folder's last-modified time.
 */
data class Folder(
    val name: String,
    var videos: MutableList<Video>?,
    val duration: Long,
    val size: String,
    val sizeBytes: Long,
    val dateModified: Long,
    val path: String? = null,
) {
    val videoCount: Int
        get() = videos?.size ?: 0
}
