package app.dramerex.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ru.belmevo.game.data.model.DrameRex
import java.io.Serializable

data class DrameRexFragmentArgs(
    val drameRex: DrameRex,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): DrameRexFragmentArgs {
            // Set first so the bundle can load the app's own DrameRex class when it unmarshals.
            bundle.classLoader = DrameRexFragmentArgs::class.java.classLoader
            val __drameRex: DrameRex?
            if (bundle.containsKey(KEY_SPIN_WIN)) {
                // Only Parcelable or Serializable DrameRex can be cast out of the bundle; anything
                // else throws.
                if (Parcelable::class.java.isAssignableFrom(DrameRex::class.java) ||
                    Serializable::class.java.isAssignableFrom(DrameRex::class.java)
                ) {
                    __drameRex = bundle.get(KEY_SPIN_WIN) as DrameRex?
                } else {
                    throw UnsupportedOperationException("${DrameRex::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected, because drameRex is non-null.
                if (__drameRex == null) {
                    throw IllegalArgumentException("Argument \"$KEY_SPIN_WIN\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"$KEY_SPIN_WIN\" is missing and does not have an android:defaultValue")
            }
            return DrameRexFragmentArgs(__drameRex)
        }

        /**
         * Must equal the key used when the bundle was built.
         */
        private const val KEY_SPIN_WIN = "drameRex"
    }
}
