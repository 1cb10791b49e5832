/*
 * Navigation action from the trainings history screen into the training graph, carrying the
 * training id under the key "trainingId"; equality and hash use only that id.
 */
package app.trainings.history

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

class ActionTrainingsHistoryFragmentToTrainingGraph(private val trainingId: String) : NavDirections {
  override val actionId: Int = R.id.action_trainingsHistoryFragment_to_training_graph

  /**
   * Each read builds a fresh Bundle, so a caller that changes it leaves the action unaffected.
   */
  override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("trainingId", this.trainingId)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other::class != this::class) return false

    other as ActionTrainingsHistoryFragmentToTrainingGraph

    if (trainingId != other.trainingId) return false
    return true
  }

  override fun hashCode(): Int {
    return trainingId.hashCode()
  }

  override fun toString(): String = "ActionTrainingsHistoryFragmentToTrainingGraph(trainingId=${trainingId})"
}
