/*
 * Rebuilds the purchased-reward dialog's arguments from a Bundle. It fails when the reward is
 * missing, null, or of a type a Bundle cannot hold.
 */
package app.reward

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ru.belmevo.profile.data.model.Reward
import java.io.Serializable

data class RewardPurchasedWithTextDialogFragmentArgs(
    val reward: Reward
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RewardPurchasedWithTextDialogFragmentArgs {
            // The class loader is set before the read so the Reward value can be unpacked.
            bundle.classLoader = RewardPurchasedWithTextDialogFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("reward")) {
                throw IllegalArgumentException("Required argument \"reward\" is missing and does not have an android:defaultValue")
            }
            // The check is on the Reward class, not on the stored value, so the same result holds
            // on every call.
            if (!Parcelable::class.java.isAssignableFrom(Reward::class.java) &&
                !Serializable::class.java.isAssignableFrom(Reward::class.java)
            ) {
                throw UnsupportedOperationException(
                    "${Reward::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A stored null throws IllegalArgumentException, and a value of another type fails the
            // cast.
            return RewardPurchasedWithTextDialogFragmentArgs(
                bundle["reward"] as Reward?
                    ?: throw IllegalArgumentException("Argument \"reward\" is marked as non-null but was passed a null value.")
            )
        }
    }
}
