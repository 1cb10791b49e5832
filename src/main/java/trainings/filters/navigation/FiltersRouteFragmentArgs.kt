/*
 * Rebuilds the filters route screen's typed arguments from a Bundle, checking that both keys exist
 * and that the tag group is non-null. fromBundle reads the same key names the action classes
 * write, so the fields pass through navigation unchanged.
 */
package trainings.filters.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ru.belmevo.trainings.data.model.TrainingsMeta
import ru.belmevo.trainings.data.model.TrainingsTagsGroup
import java.io.Serializable

public data class FiltersRouteFragmentArgs(
  public val trainingsTagGroup: TrainingsTagsGroup,
  public val trainingsMeta: TrainingsMeta?
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FiltersRouteFragmentArgs {
      // Sets the bundle's class loader to this class's loader so custom Parcelable or Serializable
      // values can be restored when the bundle is unpacked.
      bundle.setClassLoader(FiltersRouteFragmentArgs::class.java.classLoader)
      val __trainingsTagGroup : TrainingsTagsGroup?
      if (bundle.containsKey("trainingsTagGroup")) {
        // Both supported kinds are read the same way, through get and a cast. If the stored value
        // has another type, the cast throws ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(TrainingsTagsGroup::class.java) ||
            Serializable::class.java.isAssignableFrom(TrainingsTagsGroup::class.java)) {
          __trainingsTagGroup =
              bundle.get("trainingsTagGroup") as TrainingsTagsGroup?
        } else {
          throw UnsupportedOperationException(TrainingsTagsGroup::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key may exist but hold null. That is rejected here because the field is non-null.
        if (__trainingsTagGroup == null) {
          throw IllegalArgumentException("Argument \"trainingsTagGroup\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"trainingsTagGroup\" is missing and does not have an android:defaultValue")
      }
      // trainingsMeta may be null, but the key itself is still required. A bundle without it
      // throws even though a null value would be accepted.
      val __trainingsMeta : TrainingsMeta?
      if (bundle.containsKey("trainingsMeta")) {
        if (Parcelable::class.java.isAssignableFrom(TrainingsMeta::class.java) ||
            Serializable::class.java.isAssignableFrom(TrainingsMeta::class.java)) {
          __trainingsMeta = bundle.get("trainingsMeta") as TrainingsMeta?
        } else {
          throw UnsupportedOperationException(TrainingsMeta::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"trainingsMeta\" is missing and does not have an android:defaultValue")
      }
      // Both values have passed their checks, so construction cannot fail here.
      return FiltersRouteFragmentArgs(__trainingsTagGroup, __trainingsMeta)
    }
  }
}
