package com.velsarix.ui.model

import app.storage.DateTakenHolder
import app.diff.DiffCallback

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

/**
 * Video Model
 * @property id video id
 * @property title title of video
 * @property fileName file name of video
 * @property albumName album video belongs to
 * @property mimeType video's mime type
 * @property date date of video
 * @property size of video
 * @property uri to get video's path
 * @property duration video's duration
 * @property path of video
 * @property time progress of item
 * @property isFavourite video is favourite
 * @property isRecent video is recent
 */
@Entity(tableName = "videos")
@Keep
data class Video(
    @PrimaryKey
    val id: Long,
    val title: String?,
    val fileName: String?,
    val albumName: String?,
    val mimeType: String?,
    val date: Long,
    val size: Long,
    var uri: String,
    val duration: Long,
    val path: String,

    //player progress
    var time: Long = 0L,
    var isFavourite: Boolean = false,
    var isRecent: Boolean = false,
    var playTime: Long = 0
) : DateTakenHolder(0), Serializable {

    @Keep
    companion object {
        /**
         * equals and hashCode include the mutable uri, time, isFavourite, isRecent and playTime,
         * so mutating an instance already in a hash set or submitted list changes its equality.
         */
        val DIFF: DiffUtil.ItemCallback<Video> = DiffCallback(5)
    }


    /**
     * Prints constructor properties only; DateTakenHolder state is left out.
     */
    override fun toString(): String {
        return "Video(id=$id, title=$title, fileName=$fileName, albumName=$albumName, mimeType=$mimeType, date=$date, size=$size, uri=$uri, duration=$duration, path=$path, time=$time, isFavourite=$isFavourite, isRecent=$isRecent, playTime=$playTime)"
    }
}
