/*
 * Reads the trainings dashboard's optional profile argument back out of a navigation Bundle.
 */
package trainings.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ru.belmevo.trainings.data.model.Profile
import java.io.Serializable

data class TrainingsDashboardFragmentArgs(
    val profile: Profile? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrainingsDashboardFragmentArgs {
            // The class loader is set before reading so that a Parcelable or Serializable profile
            // can be unmarshalled with this module's classes.
            bundle.classLoader = TrainingsDashboardFragmentArgs::class.java.classLoader
            return TrainingsDashboardFragmentArgs(
                profile = if (bundle.containsKey("profile")) {
                    if (Parcelable::class.java.isAssignableFrom(Profile::class.java) || Serializable::class.java.isAssignableFrom(
                            Profile::class.java
                        )
                    ) {
                        bundle.get("profile") as Profile?
                    } else {
                        throw UnsupportedOperationException(Profile::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    null
                }
            )
        }
    }
}
