/*
 * Describes the navigation action from the filters route screen to the filter categories screen,
 * carrying a required tag group and an optional meta object. When a caller navigates with an
 * instance, actionId picks the route and arguments supplies a bundle holding both values under
 * fixed keys.
 */
package trainings.filters.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R
import ru.belmevo.trainings.data.model.TrainingsMeta
import ru.belmevo.trainings.data.model.TrainingsTagsGroup
import java.io.Serializable

public data class ActionFiltersRouteFragmentToFilterCategoriesFragment(
  public val trainingsTagGroup: TrainingsTagsGroup,
  public val trainingsMeta: TrainingsMeta?
) : NavDirections {
  /**
   * Id of this action in the navigation graph resources.
   */
  override public val actionId: Int =
      R.id.action_filtersRouteFragment_to_filterCategoriesFragment

  /**
   * The Parcelable and Serializable casts only execute after isAssignableFrom has confirmed them,
   * so the unprovable-cast warning is suppressed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  override public val arguments: Bundle
    get() {
      val result = Bundle()
      // A fresh Bundle is returned on every access. A type that is both Parcelable and
      // Serializable goes in as Parcelable, and a type that is neither raises
      // UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(TrainingsTagsGroup::class.java)) {
        result.putParcelable("trainingsTagGroup", this.trainingsTagGroup as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TrainingsTagsGroup::class.java)) {
        result.putSerializable("trainingsTagGroup", this.trainingsTagGroup as Serializable)
      } else {
        throw UnsupportedOperationException(TrainingsTagsGroup::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A null meta is stored as a null entry rather than being skipped, so readers that demand
      // the "trainingsMeta" key still find it.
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
