/*
 * Packages the navigation action from the finished-track screen to the player screen. Each read of
 * arguments builds a new Bundle holding the track id and the playback flag under the keys trackId
 * and shouldStartPlayback.
 */
package app.renlatra.finishedtrack

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

data class ActionRenlatraFinishedTrackFragmentToRenlatraPlayerFragment(
    val trackId: String,
    val shouldStartPlayback: Boolean
) : NavDirections {

    override val actionId = R.id.action_renlatraFinishedTrackFragment_to_renlatraPlayerFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("trackId", this.trackId)
            result.putBoolean("shouldStartPlayback", this.shouldStartPlayback)
            return result
        }
}
