/*
 * Rebuilds a filter duration fragment's two arguments from a navigation Bundle: a tag group and a
 * training meta value. fromBundle checks each key in turn and throws when either key is absent, so
 * callers must always put both. Only the tag group is rejected when null; the meta value may be
 * stored as null. Equality and hash cover both fields.
 */
package trainings.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ru.belmevo.trainings.data.model.TrainingsMeta
import ru.belmevo.trainings.data.model.TrainingsTagsGroup
import java.io.Serializable

class FilterDurationFragmentArgs(
    val trainingsTagGroup: TrainingsTagsGroup,
    val trainingsMeta: TrainingsMeta?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FilterDurationFragmentArgs {
            bundle.setClassLoader(FilterDurationFragmentArgs::class.java.classLoader)
            val __trainingsTagGroup : TrainingsTagsGroup?
            if (bundle.containsKey("trainingsTagGroup")) {
                // The type check runs on the class, not the value, so it passes or fails the same
                // way on every call. When it passes, the stored value is read untyped and then
                // cast, so a value of another type throws ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(TrainingsTagsGroup::class.java) ||
                    Serializable::class.java.isAssignableFrom(TrainingsTagsGroup::class.java)) {
                    __trainingsTagGroup = bundle.get("trainingsTagGroup") as TrainingsTagsGroup?
                } else {
                    throw UnsupportedOperationException(TrainingsTagsGroup::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__trainingsTagGroup == null) {
                    throw IllegalArgumentException("Argument \"trainingsTagGroup\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"trainingsTagGroup\" is missing and does not have an android:defaultValue")
            }
            // Unlike the tag group, a present key with a null value is accepted here and yields a
            // null trainingsMeta.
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
            return FilterDurationFragmentArgs(__trainingsTagGroup, __trainingsMeta)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is FilterDurationFragmentArgs) return false
        if (trainingsTagGroup != other.trainingsTagGroup) return false
        if (trainingsMeta != other.trainingsMeta) return false
        return true
    }

    override fun hashCode(): Int {
        var result = trainingsTagGroup.hashCode()
        // Fields are combined with the usual 31 multiplier, and a null trainingsMeta contributes 0
        // through Kotlin's nullable hashCode. For example, a tag group hash of 5 with a null meta
        // gives 31 * 5 + 0 = 155.
        result = 31 * result + trainingsMeta.hashCode()
        return result
    }

    override fun toString(): String {
        return "FilterDurationFragmentArgs(trainingsTagGroup=$trainingsTagGroup, trainingsMeta=$trainingsMeta)"
    }
}
