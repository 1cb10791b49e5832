package app.player2

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player

/**
 * Only two events reach the view model: isPlaying changes and playback errors. All other callbacks
 * keep Player.Listener's empty defaults.
 */
class PlayerEventListener(
    private val viewModel: PlayerViewModel
) : Player.Listener {
    /**
     * Each isPlaying change is published as a live event on mutableReadyState, both true and
     * false.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) { viewModel.mutableReadyState.setValue(isPlaying) }
    /**
     * Sets hasError to true. This listener never sets it back to false, even if playback later
     * resumes.
     */
    override fun onPlayerError(error: PlaybackException) {
        viewModel.hasError = true
    }
}
