/*
 * Rebuilds navigation arguments from a Bundle. Both keys must be present, a null tag group is
 * rejected and a null meta value is allowed. Each value is checked for a supported type, read by
 * key and cast, and any failed check throws instead of falling back to a default.
 */
package dravanex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.belmevo.trainings.data.model.TrainingsMeta
import ru.belmevo.trainings.data.model.TrainingsTagsGroup

data class DravaNexFragmentArgs(
    val trainingsTagGroup: TrainingsTagsGroup,
    val trainingsMeta: TrainingsMeta?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DravaNexFragmentArgs {
            // The class loader must be set before reading so the bundle can unparcel these app
            // model classes.
            bundle.setClassLoader(DravaNexFragmentArgs::class.java.classLoader)
            val trainingsTagGroup: TrainingsTagsGroup?
            @Suppress("DEPRECATION")
            if (bundle.containsKey("trainingsTagGroup")) {
                // This runtime check rejects a type that is neither Parcelable nor Serializable,
                // because such a value could not have been stored, so it throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(TrainingsTagsGroup::class.java) ||
                    Serializable::class.java.isAssignableFrom(TrainingsTagsGroup::class.java)
                ) {
                    trainingsTagGroup = bundle["trainingsTagGroup"] as TrainingsTagsGroup?
                } else {
                    throw UnsupportedOperationException(TrainingsTagsGroup::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"trainingsTagGroup\" is missing and does not have an android:defaultValue")
            }
            // The key may exist with a null value, so the non-null property needs this explicit
            // check.
            if (trainingsTagGroup == null) {
                throw IllegalArgumentException("Argument \"trainingsTagGroup\" is marked as non-null but was passed a null value.")
            }
            // Unlike the tag group, a null meta value passes through, but a missing key still
            // throws.
            return if (bundle.containsKey("trainingsMeta")) {
                val trainingsMeta: TrainingsMeta?
                if (Parcelable::class.java.isAssignableFrom(TrainingsMeta::class.java) ||
                    Serializable::class.java.isAssignableFrom(TrainingsMeta::class.java)
                ) {
                    trainingsMeta = bundle["trainingsMeta"] as TrainingsMeta?
                } else {
                    throw UnsupportedOperationException(TrainingsMeta::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                DravaNexFragmentArgs(trainingsTagGroup, trainingsMeta)
            } else {
                throw IllegalArgumentException("Required argument \"trainingsMeta\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
