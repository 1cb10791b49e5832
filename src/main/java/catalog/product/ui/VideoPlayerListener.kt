package catalog.product.ui

import app.binding4.VideoPlayerBinding
import app.result.Result2
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import ru.belmevo.catalog.presentation.product.views.ProductVideoView

/**
 * Only the error and state callbacks act; the player interface's other callbacks keep their empty defaults.
 */
class VideoPlayerListener(
    private val view: ProductVideoView,
    private val binding: VideoPlayerBinding
) : Player.Listener {
    /**
     * An error is shown in the state flipper as a failure result, with false passed as the second
     * argument.
     */
    override fun onPlayerError(error: PlaybackException) {
        val stateFlipper = binding.stateFlipper
        val result = Result2.failure<Unit>(error)
        stateFlipper.showResult(result, false)
    }

    @Deprecated("Player.Listener's combined state callback")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // State 3 shows success and lets touch hide the controller. State 4 shows the controller and
        // stops touch from hiding it. Any other state changes nothing.
        if (playbackState != 3) {
            if (playbackState == 4) {
                val playerView = binding.playerView
                playerView.showController()
                binding.playerView.setControllerHideOnTouch(false)
            }
        } else {
            // This goes through the outer view's binding, not the binding passed to this listener.
            view.binding.playerView.hideController()
            val stateFlipper = binding.stateFlipper
            val result = Result2.success(Unit)
            stateFlipper.showResult(result, false)
            binding.playerView.setControllerHideOnTouch(true)
        }
    }
}
