package finishedtrack

import app.renlatra.finishedtrack.ActionRenlatraFinishedTrackFragmentToRenlatraPlayerFragment

/** Directions of the finished-episode screen: an episode (the next one, or this one again) opens in the player and plays. */
object RenlatraFinishedTrackFragmentDirections {
    fun actionRenlatraFinishedTrackFragmentToRenlatraLoaderFragment(trackId: String?) =
        ActionRenlatraFinishedTrackFragmentToRenlatraPlayerFragment(trackId.orEmpty(), true)
}
