/*
 * Watches the media controller's playback state. When playback stops after the service has set its
 * user-stop flag, it moves the player screen to the finished-track screen with the loaded episode.
 */
package renlatra.player

import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import ru.belmevo.renlatra.presentation.player.RenlatraPlayerFragment
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

internal class PlayerMediaCallback(private val fragment: RenlatraPlayerFragment) : MediaControllerCompat.Callback() {
    override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
        // The service flag is consumed: read once, then reset
        val shouldResume = fragment.playerBinder?.service?.isStoppedByUser.also { fragment.playerBinder?.service?.isStoppedByUser = false } ?: false
        // A null state, any state other than STOPPED, or a false or missing flag does nothing. The
        // flag is reset before this check, so only the first STOPPED after the service sets it can
        // navigate.
        if (state != null && state.state == PlaybackStateCompat.STATE_STOPPED && shouldResume) {
            // If the live data holds no episode value yet, nothing happens.
            fragment.viewModel.audioEpisodeLiveData.value?.valueOrNull()?.let { episode ->
                fragment.viewModel.navigate(NavigationCommand.Directions(PlayerToFinishedTrackAction(episode)))
            }
        }
    }
}
