/*
 * Describes the navigation action from the filters route screen to the filter duration screen,
 * with a non-null tag group and a nullable meta object as its payload. The navigation library
 * resolves the route from actionId and passes the bundle returned by arguments to the destination.
 */
package trainings.filters.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R
import ru.belmevo.trainings.data.model.TrainingsMeta
import ru.belmevo.trainings.data.model.TrainingsTagsGroup
import java.io.Serializable

public data class ActionFiltersRouteFragmentToFilterDurationFragment(
  public val trainingsTagGroup: TrainingsTagsGroup,
  public val trainingsMeta: TrainingsMeta?
) : NavDirections {
  /**
   * Navigation action id from the generated R class.
   */
  override public val actionId: Int =
      R.id.action_filtersRouteFragment_to_filterDurationFragment

  /**
   * Suppressed because each cast is guarded by a runtime isAssignableFrom check and is reached
   * only when that check holds.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  override public val arguments: Bundle
    get() {
      val result = Bundle()
      // Keys "trainingsTagGroup" and "trainingsMeta" match the names
      // FiltersRouteFragmentArgs.fromBundle reads. Parcelable is preferred over Serializable, and
      // a type with neither interface throws.
      if (Parcelable::class.java.isAssignableFrom(TrainingsTagsGroup::class.java)) {
        result.putParcelable("trainingsTagGroup", this.trainingsTagGroup as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TrainingsTagsGroup::class.java)) {
        result.putSerializable("trainingsTagGroup", this.trainingsTagGroup as Serializable)
      } else {
        throw UnsupportedOperationException(TrainingsTagsGroup::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Casting to a nullable type keeps null meta values valid; the key is still put, with a null
      // value.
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
