/*
 * Describes the navigation action from the filters route screen to the DravaNex screen, holding a
 * mandatory tag group and a nullable meta object. Navigation code takes actionId to find the route
 * in the graph and arguments to get a bundle built from both fields.
 */
package trainings.filters.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R
import ru.belmevo.trainings.data.model.TrainingsMeta
import ru.belmevo.trainings.data.model.TrainingsTagsGroup
import java.io.Serializable

public data class ActionFiltersRouteFragmentToDravaNexFragment(
  public val trainingsTagGroup: TrainingsTagsGroup,
  public val trainingsMeta: TrainingsMeta?
) : NavDirections {
  /**
   * Navigation graph id for this action, taken from the app's R resources.
   */
  override public val actionId: Int =
      R.id.action_filtersRouteFragment_to_dravaNexFragment

  /**
   * Each cast below runs only in the branch where a runtime check has confirmed the interface,
   * which is why this warning is suppressed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  override public val arguments: Bundle
    get() {
      val result = Bundle()
      // The order of the checks decides the storage form: Parcelable wins over Serializable. A
      // type supporting neither makes every read of arguments throw.
      if (Parcelable::class.java.isAssignableFrom(TrainingsTagsGroup::class.java)) {
        result.putParcelable("trainingsTagGroup", this.trainingsTagGroup as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TrainingsTagsGroup::class.java)) {
        result.putSerializable("trainingsTagGroup", this.trainingsTagGroup as Serializable)
      } else {
        throw UnsupportedOperationException(TrainingsTagsGroup::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The nullable cast lets a null meta pass, so the "trainingsMeta" key is written even when
      // there is no value.
      if (Parcelable::class.java.isAssignableFrom(TrainingsMeta::class.java)) {
        result.putParcelable("trainingsMeta", this.trainingsMeta as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(TrainingsMeta::class.java)) {
        result.putSerializable("trainingsMeta", this.trainingsMeta as Serializable?)
      } else {
        throw UnsupportedOperationException(TrainingsMeta::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
