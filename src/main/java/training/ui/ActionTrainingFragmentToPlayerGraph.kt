/*
 * Describes the navigation action from the training screen to the player graph. Each read of
 * arguments builds a fresh Bundle holding the two ids under the keys trainingId and videoId.
 */
package training.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

data class ActionTrainingFragmentToPlayerGraph(
  val trainingId: String
  ,
  val videoId: String
) : NavDirections {
  override val actionId: Int = R.id.action_trainingFragment_to_player_graph

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("trainingId", this.trainingId)
      result.putString("videoId", this.videoId)
      return result
    }
}
