/*
 * Describes the move from the finished-training screen to the player. It carries the training,
 * video and session ids as string extras under fixed keys.
 */
package app.training

import android.os.Bundle
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections

data class ActionFinishedTrainingFragmentToPlayerFragment(
    val trainingId: String,
    val videoId: String,
    val sessionId: String
) : NavDirections {

    override val actionId: Int = R.id.action_finishedTrainingFragment_to_playerFragment

    /**
     * A new Bundle is built on each read, so changing one returned bundle does not affect later
     * ones.
     */
    override val arguments: Bundle get() {
        val bundle = Bundle()
        bundle.putString("trainingId", this.trainingId)
        bundle.putString("videoId", this.videoId)
        bundle.putString("sessionId", this.sessionId)
        return bundle
    }
}
