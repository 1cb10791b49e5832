/*
 * Rebuilds the potential-prize screen's single Prize argument from a navigation Bundle. The
 * argument is required and non-null, so the method either returns the args or throws:
 * IllegalArgumentException when the key is missing or holds null, and
 * UnsupportedOperationException when Prize is neither Parcelable nor Serializable.
 */
package app.prize

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavArgs
import ru.belmevo.bday.data.model.Prize

data class PotentialPrizeFragmentArgs(
    val prize: Prize
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PotentialPrizeFragmentArgs {
            // Sets the bundle's class loader so the stored Prize can be unparcelled with this
            // module's classes.
            bundle.setClassLoader(PotentialPrizeFragmentArgs::class.java.classLoader)
            val prize : Prize?
            if (bundle.containsKey("prize")) {
                // The check is made on the Prize class itself, not on the stored value, so it
                // gives the same answer on every call.
                if (Parcelable::class.java.isAssignableFrom(Prize::class.java) ||
                    Serializable::class.java.isAssignableFrom(Prize::class.java)) {
                    // If the stored value is non-null but of another type, the cast throws
                    // ClassCastException.
                    prize = bundle.get("prize") as Prize?
                    if (prize == null) {
                        throw IllegalArgumentException("Argument \"prize\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Prize::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prize\" is missing and does not have an android:defaultValue")
            }
            return PotentialPrizeFragmentArgs(prize)
        }
    }
}
