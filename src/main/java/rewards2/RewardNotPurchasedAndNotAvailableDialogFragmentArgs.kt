/*
 * Rebuilds the reward dialog's two required navigation arguments from a Bundle. fromBundle checks
 * each key in turn and throws IllegalArgumentException when aboutRewards or reward is missing or
 * null. The resulting object therefore always holds non-null values, and neither argument has a
 * default.
 */
package rewards2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ru.belmevo.profile.data.model.Reward
import java.io.Serializable

data class RewardNotPurchasedAndNotAvailableDialogFragmentArgs(
    val aboutRewards: String,
    val reward: Reward,
) : NavArgs {
    companion object {

        /*
       * @throws IllegalArgumentException
       */
        @JvmStatic
        fun fromBundle(bundle: Bundle): RewardNotPurchasedAndNotAvailableDialogFragmentArgs {
            // This is set before reading so the Reward value can be rebuilt with this class's
            // class loader.
            bundle.classLoader = RewardNotPurchasedAndNotAvailableDialogFragmentArgs::class.java.classLoader
            val __aboutRewards : String?
            if (bundle.containsKey("aboutRewards")) {
                // getString can still yield null when the key exists but holds a null value, hence
                // the check below.
                __aboutRewards = bundle.getString("aboutRewards")
                if (__aboutRewards == null) {
                    throw IllegalArgumentException("Argument \"aboutRewards\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"aboutRewards\" is missing and does not have an android:defaultValue")
            }
            val __reward : Reward?
            if (bundle.containsKey("reward")) {
                // This is a runtime type check on Reward; if Reward were neither Parcelable nor
                // Serializable, reading would fail with UnsupportedOperationException rather than
                // IllegalArgumentException.
                if (Parcelable::class.java.isAssignableFrom(Reward::class.java) || Serializable::class.java.isAssignableFrom(Reward::class.java)) {
                    // Bundle.get is untyped, so a stored value of another type fails here with
                    // ClassCastException from the cast.
                    __reward = bundle.get("reward") as Reward?
                } else {
                    throw UnsupportedOperationException(Reward::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__reward == null) {
                    throw IllegalArgumentException("Argument \"reward\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reward\" is missing and does not have an android:defaultValue")
            }
            // Because aboutRewards is checked first, its errors are reported before any reward
            // error.
            return RewardNotPurchasedAndNotAvailableDialogFragmentArgs(__aboutRewards, __reward)
        }
    }
}
