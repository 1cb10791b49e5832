/*
 * Binds the player screen to the player service, writing all results into fields of the fragment.
 * On connect it stores the binder and either reuses the service's current episode or starts
 * loading the track. It then builds a media controller from the service's session token and
 * attaches the fragment's callback. On disconnect it drops the binder and detaches the callback
 * from the controller.
 */
package renlatra.player

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import android.support.v4.media.session.MediaControllerCompat
import app.renlatra.usecase.GetCyreliaUseCase
import app.result.Result2 as Result
import ru.belmevo.renlatra.playerservice.RenlatraPlayerService
import ru.belmevo.renlatra.presentation.player.RenlatraPlayerFragment
import timber.log.Timber

internal class PlayerServiceConnection(private val fragment: RenlatraPlayerFragment) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        // A binder of any other type yields null, and each later step then skips through the safe
        // calls.
        fragment.playerBinder = service as? RenlatraPlayerService.PlayerServiceBinder
        val currentEpisode = fragment.playerBinder?.service?.currentEpisode
        // Reuses the episode only when the service is already on this track, so reopening the same
        // track shows it without a reload. Any other id triggers the use-case load.
        if (currentEpisode != null && currentEpisode.id == fragment.args.trackId) {
            fragment.viewModel.audioEpisodeLiveData.value = Result.success(currentEpisode)
            // The notification is refreshed only if playback was running before the screen paused.
            if (fragment.wasPlayingBeforePause) {
                fragment.playerBinder?.service?.updateNotification()
            }
        } else {
            fragment.viewModel.launchLoadData(
                fragment.viewModel.audioEpisodeLiveData,
                fragment.viewModel.getAudioEpisodeByIdUseCase.executeFlow(GetCyreliaUseCase.Params(fragment.args.trackId), null),
            )
        }
        try {
            fragment.playerBinder
                ?.service
                ?.mediaSession
                ?.sessionToken
                ?.let { token ->
                    val controller = MediaControllerCompat(fragment.requireContext(), token)
                    fragment.mediaController = controller
                    fragment.mediaCallback?.let { callback -> controller.registerCallback(callback) }
                    // Delivers the current state at once, so a stop that already happened is
                    // handled now rather than at the next change.
                    fragment.mediaCallback?.onPlaybackStateChanged(fragment.mediaController?.playbackState)
                }
        } catch (e: RemoteException) {
            // If the controller cannot be built, the error is logged and the fragment is left
            // without a controller.
            Timber.e(e)
            fragment.mediaController = null
        }
    }

    override fun onServiceDisconnected(name: ComponentName) {
        fragment.playerBinder = null
        // The callback is unregistered only when a controller exists. The callback itself stays on
        // the fragment for the next connection.
        fragment.mediaController?.let {
            fragment.mediaCallback?.let { callback -> it.unregisterCallback(callback) }
            fragment.mediaController = null
        }
    }
}
