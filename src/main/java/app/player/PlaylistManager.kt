/*
 * Holds its own copy of the queue and an index kept inside it. nextVideo steps forward and stops
 * at the end, moveTo matches on both id and URI, and updateVideos swaps the list while keeping the
 * same video current when its id is still present.
 */
package app.player

import com.velsarix.ui.model.Video

/**
 * The play queue of the player screens: the list being played and the index of the video playing.
 */
class PlaylistManager(videos: List<Video>, index: Int = 0) {
    var videos: List<Video> = videos.toList()
        private set
    /**
     * The index is clamped into range: with 5 videos an index of 9 becomes 4. An empty list gives
     * 0, where currentVideo would throw.
     */
    private var index: Int = index.coerceIn(0, (videos.size - 1).coerceAtLeast(0))

    fun currentVideo(): Video = videos[index]

    fun currentIndex(): Int = index

    fun size(): Int = videos.size

    fun hasNext(): Boolean = index < videos.size - 1

    fun nextVideo(): Video? {
        if (!hasNext()) return null
        index++
        return videos[index]
    }

    /**
     * Makes [video] the current one; a video not in the list is added at the end.
     */
    fun moveTo(video: Video) {
        val found = videos.indexOfFirst { it.id == video.id && it.uri == video.uri }
        if (found >= 0) {
            index = found
        } else {
            videos = videos + video
            index = videos.size - 1
        }
    }

    /**
     * Replaces the list; the current video keeps playing and its new index is looked up by id.
     */
    fun updateVideos(list: List<Video>) {
        val current = videos.getOrNull(index)
        videos = list.toList()
        val found = if (current == null) -1 else videos.indexOfFirst { it.id == current.id }
        index = if (found >= 0) found else index.coerceIn(0, (videos.size - 1).coerceAtLeast(0))
    }
}
