/*
 * Implementers receive the chosen speed through setSpeed and may override maxProgress, which
 * defaults to one bar step.
 */
package speed

/**
 * Receives the playback speed chosen on the player's speed bar.
 */
interface PlaybackSpeedCallback {
    /**
     * Bar steps per percent of speed; the speed bar counts in percent (100 = normal speed).
     */
    val maxProgress: Int
        get() = 1

    fun setSpeed(speed: Float)
}
