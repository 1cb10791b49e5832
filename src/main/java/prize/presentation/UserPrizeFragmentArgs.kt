/*
 * Holds the one required prize argument and rebuilds it from a Bundle, throwing instead of
 * returning partial args.
 */
package prize.presentation

import android.os.Bundle
import android.os.Parcelable
import app.adapters.DrmHelpers
import java.io.Serializable
import androidx.navigation.NavArgs
import ru.belmevo.game.data.model.UserPrize

data class UserPrizeFragmentArgs(val prize: UserPrize) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): UserPrizeFragmentArgs {
            // The missing-key check runs first, so an absent key is reported even when the type
            // check would also fail.
            if (!DrmHelpers.hasBundleKey(bundle, "bundle", UserPrizeFragmentArgs::class.java, "prize")) throw IllegalArgumentException("Required argument \"prize\" is missing and does not have an android:defaultValue")
            // The test is made on the class and not on the value, so for a given UserPrize class
            // it passes on every call or fails on every call.
            if (Parcelable::class.java.isAssignableFrom(UserPrize::class.java) || Serializable::class.java.isAssignableFrom(UserPrize::class.java)) {
                // A key that is present but mapped to null is rejected and does not produce args.
                val prize = bundle["prize"] as UserPrize?
                        ?: throw IllegalArgumentException("Argument \"prize\" is marked as non-null but was passed a null value.")
                return UserPrizeFragmentArgs(prize)
            } else throw UnsupportedOperationException(UserPrize::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }
}
