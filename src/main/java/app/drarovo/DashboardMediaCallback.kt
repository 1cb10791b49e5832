/*
 * Keeps the dashboard adapter's highlighted episode in step with the player's media session state.
 * Stopped or paused clears the highlight, and playing sets it from the fragment's service binder.
 */
package app.drarovo

import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import ru.belmevo.renlatra.presentation.dashboard.RenlatraDashboardFragment

class DashboardMediaCallback(
    private val fragment: RenlatraDashboardFragment
) : MediaControllerCompat.Callback() {

    override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
        // A null state, or any state besides these three, leaves the selection and the list
        // untouched.
        when (state?.state) {
            PlaybackStateCompat.STATE_STOPPED,
            PlaybackStateCompat.STATE_PAUSED -> {
                fragment.renlatraDashboardAdapter.apply {
                    selectedEpisode = null

                    notifyDataSetChanged()
                }
            }
            PlaybackStateCompat.STATE_PLAYING -> {
                fragment.renlatraDashboardAdapter.apply {
                    val newEpisode = fragment.playerServiceBinder?.service?.currentEpisode
                    val oldEpisode = selectedEpisode

                    // Repeated PLAYING callbacks for the same episode id skip the redraw. When no
                    // episode is available, the selection is set to null and the list is redrawn
                    // each time.
                    if (newEpisode?.id != oldEpisode?.id || newEpisode == null) {
                        selectedEpisode = newEpisode

                        notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
