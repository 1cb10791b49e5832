package app.player

import android.content.ComponentCallbacks
import android.media.AudioManager
import ru.belmevo.renlatra.playerservice.RenlatraPlayerService
import ru.belmevo.trainings.presentation.player.PlayerFragment

/**
 * Audio focus listener shared by the audio run service (type 0) and the training player screen.
 */
class AudioFocusListener(
    private val listener: ComponentCallbacks,
    private val type: Int
) : AudioManager.OnAudioFocusChangeListener {

    override fun onAudioFocusChange(focusChange: Int) {
        when (type) {
            // Every type other than 0 is cast to PlayerFragment. A listener of any other class
            // throws ClassCastException.
            0 -> (listener as RenlatraPlayerService).apply {
                // Playback stops on every change except a gain or a duckable transient loss.
                if (focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK &&
                    focusChange != AudioManager.AUDIOFOCUS_GAIN
                ) {
                    sessionCallback.onPause()
                }
            }
            else -> (listener as PlayerFragment).apply {
                // Same stop rule as the service branch.
                if (focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK &&
                    focusChange != AudioManager.AUDIOFOCUS_GAIN
                ) {
                    // When player is null, the focus change is ignored.
                    player?.playWhenReady = false
                }
            }
        }
    }
}
