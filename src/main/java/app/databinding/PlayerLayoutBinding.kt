package app.databinding

/**
 * The player screen's binding (activity_video_player) under the name its callbacks use.
 */
typealias PlayerLayoutBinding = VideoPlayerBinding
