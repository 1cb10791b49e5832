/*
 * Describes one navigation action from the filters route screen to the BrivoTro screen, carrying a
 * required tag group and an optional meta object. The navigation library reads actionId to choose
 * the route and arguments to build the bundle the destination receives.
 */
package trainings.filters.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R
import ru.belmevo.trainings.data.model.TrainingsMeta
import ru.belmevo.trainings.data.model.TrainingsTagsGroup
import java.io.Serializable

public data class ActionFiltersRouteFragmentToBrivoTroFragment(
  public val trainingsTagGroup: TrainingsTagsGroup,
  public val trainingsMeta: TrainingsMeta?
) : NavDirections {
  /**
   * Resource id that selects this action in the app's navigation graph.
   */
  override public val actionId: Int =
      R.id.action_filtersRouteFragment_to_brivoTroFragment

  /**
   * The casts below are only reached after a runtime isAssignableFrom check, so the warning that
   * they cannot be proven is silenced.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  override public val arguments: Bundle
    get() {
      val result = Bundle()
      // A new Bundle is built on every read. Parcelable is tested before Serializable, so a type
      // implementing both is stored as Parcelable, and a type implementing neither throws
      // UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(TrainingsTagsGroup::class.java)) {
        result.putParcelable("trainingsTagGroup", this.trainingsTagGroup as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TrainingsTagsGroup::class.java)) {
        result.putSerializable("trainingsTagGroup", this.trainingsTagGroup as Serializable)
      } else {
        throw UnsupportedOperationException(TrainingsTagsGroup::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A null trainingsMeta still writes the key with a null value, so the key is always present,
      // as FiltersRouteFragmentArgs.fromBundle requires for the same key name.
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
