/*
 * Reads the navigation arguments for the internal pickup detail screen from a Bundle. A non-null
 * params entry is required, and each missing or unusable value raises an exception rather than
 * falling back to a default.
 */
package pickup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.adapters.DrmHelpers
import ru.belmevo.ordering.presentation.internalpickup.detail.InternalPickupDetailParams
import java.io.Serializable

data class InternalPickupDetailFragmentArgs(val params: InternalPickupDetailParams) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InternalPickupDetailFragmentArgs {
            // Fails first when the bundle lacks a params key, since no default value exists.
            if (!DrmHelpers.hasBundleKey(bundle,
                "bundle",
                InternalPickupDetailFragmentArgs::class.java,
                "params"
            )
            ) {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            // The check depends only on the params type, so every call takes the same branch.
            if (Parcelable::class.java.isAssignableFrom(InternalPickupDetailParams::class.java)
                || Serializable::class.java.isAssignableFrom(InternalPickupDetailParams::class.java)
            ) {
                // A key that is present but holds null still fails here, because params is
                // non-null.
                val params = bundle
                    .get("params") as InternalPickupDetailParams?
                    ?: throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                return InternalPickupDetailFragmentArgs(params)
            } else {
                throw UnsupportedOperationException(InternalPickupDetailParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }
}
