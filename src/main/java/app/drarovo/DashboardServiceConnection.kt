/*
 * Links the dashboard fragment to the bound player service. On connect it stores the binder,
 * builds a MediaControllerCompat from the service's media session token, and attaches the
 * fragment's mediaCallback. On disconnect it detaches them again. The fragment's
 * playerServiceBinder, mediaController and mediaCallback are the shared state, so mediaCallback
 * has to be set before the connection happens for its updates to be registered here.
 */
package app.drarovo

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import android.support.v4.media.session.MediaControllerCompat
import timber.log.Timber
import ru.belmevo.renlatra.playerservice.RenlatraPlayerService
import ru.belmevo.renlatra.presentation.dashboard.RenlatraDashboardFragment

class DashboardServiceConnection(
    private val fragment: RenlatraDashboardFragment
) : ServiceConnection {

    override fun onServiceConnected(
        name: ComponentName,
        service: IBinder
    ) {
        // A binder of any other type becomes null, which is still stored, so nothing else is set
        // up.
        val binder = service as? RenlatraPlayerService.PlayerServiceBinder
        fragment.playerServiceBinder = binder
        binder?.also {
            try {
                val token = it.service.mediaSession?.sessionToken

                // Without a session token no controller is built, and fragment.mediaController
                // keeps whatever value it had before.
                if (token != null) {
                    val mediaController = MediaControllerCompat(
                        fragment.requireContext(),
                        token
                    )
                    fragment.mediaController = mediaController

                    fragment.mediaCallback?.let { mediaCallback ->
                        mediaController.registerCallback(mediaCallback)

                        // Feeds the current state in right away, so the adapter matches a session
                        // that was already playing or paused before registration.
                        mediaCallback.onPlaybackStateChanged(
                            mediaController.playbackState
                        )
                    }
                }
            } catch (e: RemoteException) {
                // Only the controller is cleared here; the binder stored above stays on the
                // fragment.
                Timber.e(e)

                fragment.mediaController = null
            }
        }
    }

    override fun onServiceDisconnected(
        name: ComponentName
    ) {
        // The binder is dropped first. The callback is unregistered only when a controller exists.
        fragment.playerServiceBinder = null

        fragment.mediaController?.let { mediaController ->
            fragment.mediaCallback?.let { mediaCallback ->
                mediaController.unregisterCallback(mediaCallback)
            }

            fragment.mediaController = null
        }
    }
}
