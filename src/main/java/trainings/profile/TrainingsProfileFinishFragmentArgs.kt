/*
 * Reads the required contents navigation argument from a Bundle and wraps it in an args object.
 * Parsing fails with an exception when the key is missing, the value is null, or the type is
 * neither Parcelable nor Serializable.
 */
package trainings.profile

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavArgs
import ru.belmevo.trainings.data.model.TrainingOnBoardingContents

data class TrainingsProfileFinishFragmentArgs(
    val contents: TrainingOnBoardingContents,
) : NavArgs {
    @Suppress("CanBeVal", "LocalVariableName")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrainingsProfileFinishFragmentArgs {
            // The bundle needs this class's loader to rebuild the custom contents type.
            bundle.classLoader = TrainingsProfileFinishFragmentArgs::class.java.classLoader
            val __contents: TrainingOnBoardingContents?
            if (bundle.containsKey("contents")) {
                // The type check runs before the read, so an unsupported type fails here rather
                // than at the cast.
                if (Parcelable::class.java.isAssignableFrom(TrainingOnBoardingContents::class.java) || Serializable::class.java.isAssignableFrom(
                        TrainingOnBoardingContents::class.java
                    )
                ) {
                    __contents = bundle.get("contents") as TrainingOnBoardingContents?
                } else {
                    throw UnsupportedOperationException(
                        TrainingOnBoardingContents::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"contents\" is missing and does not have an android:defaultValue")
            }
            // Present but null is rejected as well, because the property is non-null.
            if (__contents == null) {
                throw IllegalArgumentException("Argument \"contents\" is marked as non-null but was passed a null value.")
            }
            return TrainingsProfileFinishFragmentArgs(__contents)
        }
    }

}
