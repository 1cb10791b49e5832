/*
 * Carries the one required argument of the internal pickup tab screen and converts it to and from
 * a Bundle under the key "params". fromBundle throws if the key is missing, if the params type
 * cannot be stored in a bundle, or if the stored value is null. Because toBundle writes the same
 * key, a bundle it produces can be read back by fromBundle.
 */
package di.factory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.belmevo.ordering.presentation.internalpickup.tab.InternalPickupParams

data class InternalPickupTabFragmentArgs(
    val params: InternalPickupParams,
) : NavArgs {
    /** The arguments as the screen gets them: params under "params". */
    fun toBundle(): Bundle = Bundle().apply { putParcelable("params", params) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InternalPickupTabFragmentArgs {
            // Sets the class loader so the bundle can unparcel InternalPickupParams, which is an
            // app class rather than a framework one.
            bundle.classLoader = InternalPickupTabFragmentArgs::class.java.classLoader
            val params =
                if (bundle.containsKey("params")) {
                    // Throws only when the params class is neither Parcelable nor Serializable;
                    // Java enums are already Serializable, so they pass this check too.
                    if (!Parcelable::class.java.isAssignableFrom(InternalPickupParams::class.java) &&
                        !Serializable::class.java.isAssignableFrom(InternalPickupParams::class.java)
                    ) {
                        val name = InternalPickupParams::class.java.name
                        throw UnsupportedOperationException(
                            "$name must implement Parcelable or Serializable or must be an Enum.",
                        )
                    }
                    // A key that is present but holds null raises IllegalArgumentException, while
                    // a value of another type fails the cast with ClassCastException.
                    bundle["params"] as InternalPickupParams?
                        ?: throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
                }
            return InternalPickupTabFragmentArgs(params)
        }
    }
}
