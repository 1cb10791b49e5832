/*
 * Rebuilds the filter-equipment screen arguments from a Bundle: a required non-null tags group and
 * a required but nullable meta value. Each key is first checked for presence, then its declared
 * type is checked to be Parcelable or Serializable before the value is read untyped and cast. A
 * missing key, an unsupported type or a null group each end in an exception rather than a default.
 */
package trainings.filter.equipment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.belmevo.trainings.data.model.TrainingsMeta
import ru.belmevo.trainings.data.model.TrainingsTagsGroup

/**
 * Navigation arguments of the FilterEquipmentFragment screen.
 *
 * @param trainingsTagGroup Required argument, must not be null
 * @param trainingsMeta Required argument, may be null
 */
data class FilterEquipmentFragmentArgs(
    val trainingsTagGroup: TrainingsTagsGroup,
    val trainingsMeta: TrainingsMeta?
) : NavArgs {

    companion object {
        /**
         * Reads the arguments from [bundle]; throws if a required argument is missing.
         */
    
        @JvmStatic
        fun fromBundle(bundle: Bundle): FilterEquipmentFragmentArgs {
            // Sets the class loader so the Bundle can unmarshal the app's own Parcelable classes
            // when they are read.
            bundle.setClassLoader(FilterEquipmentFragmentArgs::class.java.classLoader)
            val __trainingsTagGroup : TrainingsTagsGroup?
            if (bundle.containsKey("trainingsTagGroup")) {
                // The check runs against the declared class, not the stored value, so an
                // unsupported type fails the same way for every bundle.
                if (Parcelable::class.java.isAssignableFrom(TrainingsTagsGroup::class.java) || Serializable::class.java.isAssignableFrom(TrainingsTagsGroup::class.java)) {
                    __trainingsTagGroup = bundle.get("trainingsTagGroup") as TrainingsTagsGroup?
                } else {
                    throw UnsupportedOperationException(TrainingsTagsGroup::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here, since trainingsTagGroup
                // is non-null.
                if (__trainingsTagGroup == null) {
                    throw IllegalArgumentException("Argument \"trainingsTagGroup\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"trainingsTagGroup\" is missing and does not have an android:defaultValue")
            }
            val __trainingsMeta : TrainingsMeta?
            if (bundle.containsKey("trainingsMeta")) {
                if (Parcelable::class.java.isAssignableFrom(TrainingsMeta::class.java) || Serializable::class.java.isAssignableFrom(TrainingsMeta::class.java)) {
                    // Unlike the group, a null meta value is accepted, but the key itself must
                    // still be present.
                    __trainingsMeta = bundle.get("trainingsMeta") as TrainingsMeta?
                } else {
                    throw UnsupportedOperationException(TrainingsMeta::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"trainingsMeta\" is missing and does not have an android:defaultValue")
            }
            return FilterEquipmentFragmentArgs(__trainingsTagGroup, __trainingsMeta)
        }
    }
}
