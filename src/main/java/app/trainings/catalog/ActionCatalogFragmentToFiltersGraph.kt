/*
 * Navigation action from the catalog screen to the filters graph. It carries a required tag group
 * and an optional training meta under the keys trainingsTagGroup and trainingsMeta. The arguments
 * getter builds a new Bundle on each read, and equality and hashing cover both fields.
 */
package app.trainings.catalog

import android.os.Bundle
import android.os.Parcelable
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections
import ru.belmevo.trainings.data.model.TrainingsMeta
import ru.belmevo.trainings.data.model.TrainingsTagsGroup
import java.io.Serializable

public class ActionCatalogFragmentToFiltersGraph(
  public val trainingsTagGroup: TrainingsTagsGroup,
  public val trainingsMeta: TrainingsMeta?,
) : NavDirections {
  public override val actionId: Int = R.id.action_catalogFragment_to_filters_graph

  public override val arguments: Bundle
    @SuppressWarnings("CheckResult")
    get() {
      val result = Bundle()
      // The Bundle method is chosen by the declared type TrainingsTagsGroup, checking Parcelable
      // before Serializable. A type with neither makes the getter throw.
      if (Parcelable::class.java.isAssignableFrom(TrainingsTagsGroup::class.java)) {
        result.putParcelable("trainingsTagGroup", this.trainingsTagGroup as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TrainingsTagsGroup::class.java)) {
        result.putSerializable("trainingsTagGroup", this.trainingsTagGroup as Serializable)
      } else {
        throw UnsupportedOperationException(TrainingsTagsGroup::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(TrainingsMeta::class.java)) {
        // trainingsMeta may be null. The nullable casts let a null through and store it under its
        // key, so the key exists even when there is no meta.
        result.putParcelable("trainingsMeta", this.trainingsMeta as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(TrainingsMeta::class.java)) {
        result.putSerializable("trainingsMeta", this.trainingsMeta as Serializable?)
      } else {
        throw UnsupportedOperationException(TrainingsMeta::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ActionCatalogFragmentToFiltersGraph

    if (trainingsTagGroup != other.trainingsTagGroup) return false
    if (trainingsMeta != other.trainingsMeta) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = trainingsTagGroup.hashCode()
    // Combines the two hashes with a multiplier of 31, and a null meta adds 0. For example, a tag
    // hash of 5 and a null meta give 31 * 5 + 0 = 155.
    result = 31 * result + (trainingsMeta?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "ActionCatalogFragmentToFiltersGraph(trainingsTagGroup=$trainingsTagGroup, trainingsMeta=$trainingsMeta)"
}
