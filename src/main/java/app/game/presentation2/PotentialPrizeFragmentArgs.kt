/*
 * Reads the required prize argument from a navigation Bundle and wraps it as this fragment's
 * arguments.
 */
package app.game.presentation2

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavArgs
import ru.belmevo.game.data.model.Prize

data class PotentialPrizeFragmentArgs(val prize: Prize) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PotentialPrizeFragmentArgs {
            // The class loader is set before any read so that a parcelled Prize class can be
            // resolved when the value is unpacked.
            bundle.classLoader = PotentialPrizeFragmentArgs::class.java.classLoader
            // The prize has no default, so a missing key fails at once instead of producing empty
            // arguments.
            if (!bundle.containsKey("prize"))
                throw IllegalArgumentException("Required argument \"prize\" is missing and does not have an android:defaultValue")

            // This check throws if Prize implements neither Parcelable nor Serializable.
            if (!Parcelable::class.java.isAssignableFrom(Prize::class.java) && !Serializable::class.java.isAssignableFrom(Prize::class.java))
                throw UnsupportedOperationException(Prize::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            // A key that is present but holds null throws IllegalArgumentException. A value of
            // some other type fails the cast with ClassCastException.
            val prize = bundle["prize"] as Prize? ?: throw IllegalArgumentException("Argument \"prize\" is marked as non-null but was passed a null value.")
            return PotentialPrizeFragmentArgs(prize)
        }
    }
}
