/*
 * Filters a folder listing for one video's subtitles; only the extension test ignores case.
 */
package player

import java.io.File
import java.io.FileFilter
import java.util.Locale

/**
 * Accepts the subtitle files that belong to a video: names starting with the video's file name
 * and ending in a subtitle extension.
 */
class SubtitleFileFilter(private val fileName: String) : FileFilter {
    override fun accept(file: File): Boolean {
        val name = file.name
        val extension = file.extension.lowercase(Locale.ROOT)
        // For "clip", both "clip.srt" and "clip2.SRT" pass, while "Clip.srt" and folders do not.
        return file.isFile && name.startsWith(fileName) && extension in SUBTITLE_EXTENSIONS
    }

    companion object {
        val SUBTITLE_EXTENSIONS = listOf("srt", "ssa", "ass", "vtt", "ttml")
    }
}
