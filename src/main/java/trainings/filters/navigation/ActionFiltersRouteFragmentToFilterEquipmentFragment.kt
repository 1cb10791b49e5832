/*
 * Describes the navigation action from the filters route screen to the filter equipment screen,
 * passing along a required tag group and an optional meta object. Navigation reads actionId to
 * locate this action and arguments to obtain a bundle that holds both fields.
 */
package trainings.filters.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R
import ru.belmevo.trainings.data.model.TrainingsMeta
import ru.belmevo.trainings.data.model.TrainingsTagsGroup
import java.io.Serializable

public data class ActionFiltersRouteFragmentToFilterEquipmentFragment(
  public val trainingsTagGroup: TrainingsTagsGroup,
  public val trainingsMeta: TrainingsMeta?
) : NavDirections {
  /**
   * Graph id of the action taken from the app's resources.
   */
  override public val actionId: Int =
      R.id.action_filtersRouteFragment_to_filterEquipmentFragment

  /**
   * Each cast below sits behind a runtime check of the interface, so the compile-time warning that
   * it cannot be proven is switched off.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  override public val arguments: Bundle
    get() {
      val result = Bundle()
      // The bundle is rebuilt each time arguments is read. Parcelable is tried first, then
      // Serializable, and if neither applies UnsupportedOperationException is thrown.
      if (Parcelable::class.java.isAssignableFrom(TrainingsTagsGroup::class.java)) {
        result.putParcelable("trainingsTagGroup", this.trainingsTagGroup as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TrainingsTagsGroup::class.java)) {
        result.putSerializable("trainingsTagGroup", this.trainingsTagGroup as Serializable)
      } else {
        throw UnsupportedOperationException(TrainingsTagsGroup::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Even a null meta leaves a "trainingsMeta" entry in the bundle, so a reader that rejects a
      // missing key accepts this one.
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
