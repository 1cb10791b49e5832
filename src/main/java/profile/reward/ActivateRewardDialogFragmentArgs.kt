/*
 * Holds the navigation arguments for the reward activation dialog, which has one required Reward
 * that is read back from a Bundle.
 */
package profile.reward

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ru.belmevo.profile.data.model.Reward
import java.io.Serializable

data class ActivateRewardDialogFragmentArgs(
    val reward: Reward
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivateRewardDialogFragmentArgs {
            // The loader is set before reading so the Bundle can rebuild a Reward from its stored
            // form.
            bundle.classLoader = ActivateRewardDialogFragmentArgs::class.java.classLoader
            return ActivateRewardDialogFragmentArgs(
                with(bundle) {
                    when {
                        // Each bad case throws: a missing key, a stored null, or a Reward class
                        // that is neither Parcelable nor Serializable. The type check looks at the
                        // Reward class, not at the stored value, so a value of another type fails
                        // at the cast instead.
                        bundle.containsKey("reward").not() -> throw IllegalArgumentException("Required argument \"reward\" is missing and does not have an android:defaultValue")
                        Parcelable::class.java.isAssignableFrom(Reward::class.java) || Serializable::class.java.isAssignableFrom(Reward::class.java) -> get("reward") as Reward? ?: throw IllegalArgumentException("Argument \"reward\" is marked as non-null but was passed a null value.")
                        else -> throw UnsupportedOperationException(Reward::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            )
        }
    }
}
