/*
 * Player time values, both nullable, paired with the button flags.
 */
package renlatra.dashboard

data class PlaybackState(
    val currentTime: Long?,
    val rewindTime: Long?,
    val playbackState: PlayerButtonState,
)
