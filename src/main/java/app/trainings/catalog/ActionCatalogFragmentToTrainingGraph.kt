/*
 * Navigation action from the catalog to the training graph, passing one training id as the string
 * argument trainingId.
 */
package app.trainings.catalog

import android.os.Bundle
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections

public class ActionCatalogFragmentToTrainingGraph(
  public val trainingId: String,
) : NavDirections {
  public override val actionId: Int = R.id.action_catalogFragment_to_training_graph

  public override val arguments: Bundle
    @SuppressWarnings("CheckResult")
    get() {
      val result = Bundle()
      // A String goes straight into putString, so no Parcelable or Serializable check is needed;
      // the Bundle is still rebuilt on every read.
      result.putString("trainingId", this.trainingId)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ActionCatalogFragmentToTrainingGraph

    if (trainingId != other.trainingId) return false

    return true
  }

  public override fun hashCode(): Int = trainingId.hashCode()

  public override fun toString(): String = "ActionCatalogFragmentToTrainingGraph(trainingId=$trainingId)"
}
