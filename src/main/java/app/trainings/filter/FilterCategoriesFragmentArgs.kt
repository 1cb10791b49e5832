/*
 * Rebuilds the navigation arguments of a filter-categories screen from a Bundle and gives them
 * value equality. fromBundle sets the class loader, requires both keys to be present, rejects a
 * null tag group, and builds the object; equals, hashCode and toString all use both properties.
 */
package app.trainings.filter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.belmevo.trainings.data.model.TrainingsMeta
import ru.belmevo.trainings.data.model.TrainingsTagsGroup

/**
 * trainingsMeta may be null, but its key must still be in the bundle.
 */
class FilterCategoriesFragmentArgs(
  val trainingsTagGroup: TrainingsTagsGroup,
  val trainingsMeta: TrainingsMeta?
) : NavArgs {
  public companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FilterCategoriesFragmentArgs {
      // Set before any get so custom parcelable values are unmarshalled with this app's class
      // loader.
      bundle.classLoader = FilterCategoriesFragmentArgs::class.java.classLoader
      val __trainingsTagGroup : TrainingsTagsGroup?
      if (bundle.containsKey("trainingsTagGroup")) {
        // A type that is neither Parcelable nor Serializable gives UnsupportedOperationException;
        // a missing key gives IllegalArgumentException.
        if (Parcelable::class.java.isAssignableFrom(TrainingsTagsGroup::class.java) ||
            Serializable::class.java.isAssignableFrom(TrainingsTagsGroup::class.java)) {
          __trainingsTagGroup = bundle.get("trainingsTagGroup") as TrainingsTagsGroup?
          if (__trainingsTagGroup == null) {
            throw IllegalArgumentException("""Argument "trainingsTagGroup" is marked as non-null but was passed a null value.""")
          }
        } else {
          throw UnsupportedOperationException(TrainingsTagsGroup::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"trainingsTagGroup\" is missing and does not have an android:defaultValue")
      }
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
      return FilterCategoriesFragmentArgs(__trainingsTagGroup, __trainingsMeta)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Runtime classes must match, so a subclass instance never equals this one.
    if (other == null || this::class != other::class) return false

    other as FilterCategoriesFragmentArgs

    if (trainingsTagGroup != other.trainingsTagGroup) return false
    if (trainingsMeta != other.trainingsMeta) return false

    return true
  }

  override fun hashCode(): Int {
    // Example: tag group hash 5 and null meta give 31 * 5 + 0 = 155.
    var result = trainingsTagGroup.hashCode()
    result = 31 * result + (trainingsMeta?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "FilterCategoriesFragmentArgs(trainingsTagGroup=$trainingsTagGroup, trainingsMeta=$trainingsMeta)"
  }
}
