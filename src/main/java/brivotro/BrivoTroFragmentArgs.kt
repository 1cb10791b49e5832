/*
 * Rebuilds the arguments of the trainings screen from a navigation bundle. It reads a required tag
 * group and a trainings meta entry. Both keys must be present, or the read throws
 * IllegalArgumentException. Only the tag group must also be non-null.
 */
package brivotro

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.belmevo.trainings.data.model.TrainingsMeta
import ru.belmevo.trainings.data.model.TrainingsTagsGroup

public data class BrivoTroFragmentArgs(
    public val trainingsTagGroup: TrainingsTagsGroup,
    public val trainingsMeta: TrainingsMeta?
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): BrivoTroFragmentArgs {
            // The class loader must be set before any get, so both parcelables unmarshal with the
            // app's classes.
            bundle.setClassLoader(BrivoTroFragmentArgs::class.java.classLoader)
            val __trainingsTagGroup : TrainingsTagsGroup?
            if (bundle.containsKey("trainingsTagGroup")) {
              if (Parcelable::class.java.isAssignableFrom(TrainingsTagsGroup::class.java) ||
                  Serializable::class.java.isAssignableFrom(TrainingsTagsGroup::class.java)) {
                // Read through the untyped get and cast; a value of another type would throw
                // ClassCastException here.
                __trainingsTagGroup = bundle.get("trainingsTagGroup") as TrainingsTagsGroup?
              } else {
                throw UnsupportedOperationException(TrainingsTagsGroup::class.java.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.")
              }
              // Unlike trainingsMeta, a null stored under this key is rejected.
              if (__trainingsTagGroup == null) {
                throw IllegalArgumentException("Argument \"trainingsTagGroup\" is marked as non-null but was passed a null value.")
              }
            } else {
              throw IllegalArgumentException("Required argument \"trainingsTagGroup\" is missing and does not have an android:defaultValue")
            }
            val __trainingsMeta : TrainingsMeta?
            if (bundle.containsKey("trainingsMeta")) {
              if (Parcelable::class.java.isAssignableFrom(TrainingsMeta::class.java) ||
                  Serializable::class.java.isAssignableFrom(TrainingsMeta::class.java)) {
                // A stored null is accepted, and trainingsMeta is then null in the result.
                __trainingsMeta = bundle.get("trainingsMeta") as TrainingsMeta?
              } else {
                throw UnsupportedOperationException(TrainingsMeta::class.java.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.")
              }
            } else {
              // The key is still required even though the value may be null. A bundle without it
              // throws, whereas one holding null for it passes.
              throw IllegalArgumentException("Required argument \"trainingsMeta\" is missing and does not have an android:defaultValue")
            }
            return BrivoTroFragmentArgs(__trainingsTagGroup, __trainingsMeta)
        }
    }
}
