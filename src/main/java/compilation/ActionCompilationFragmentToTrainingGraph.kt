/*
 * Navigation action from the compilation screen to the training graph, carrying the training id in
 * a Bundle.
 */
package compilation

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

data class ActionCompilationFragmentToTrainingGraph(
    val trainingId: String
) : NavDirections {
  override val actionId: Int
    get() = R.id.action_compilationFragment_to_training_graph

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle
    get() {
      // A new Bundle is built on every read, with the id stored under the key "trainingId".
      val result = Bundle()
      result.putString("trainingId", this.trainingId)
      return result
    }
}
