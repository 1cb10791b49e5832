/*
 * Reads the required params navigation argument from a Bundle and holds it, comparing instances
 * only by that value. fromBundle accepts the bundle only when the params key is present, the
 * argument type is Parcelable or Serializable, and the stored value is non-null. Each failed check
 * throws.
 */
package ixvolor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.adapters.DrmHelpers
import ru.belmevo.catalog.presentation.product.availability.detail.ValviNixProductDetailParams
import java.io.Serializable

class ValviNixProductStoreDetailFragmentArgs(
    val params: ValviNixProductDetailParams
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ValviNixProductStoreDetailFragmentArgs {
            val __params: ValviNixProductDetailParams?
            if (DrmHelpers.hasBundleKey(bundle, "bundle", ValviNixProductStoreDetailFragmentArgs::class.java, "params")) {
                // The declared type is checked before any value is read, so an unsupported type
                // fails even when a value is present.
                if (!Parcelable::class.java.isAssignableFrom(ValviNixProductDetailParams::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ValviNixProductDetailParams::class.java)
                ) {
                    throw UnsupportedOperationException(
                        "${ValviNixProductDetailParams::class.java.getName()}" +
                                " must implement Parcelable or Serializable or must" +
                                " be an Enum."
                    )
                }
                // If the bundle holds a value of another type under this key, the cast throws a
                // ClassCastException.
                @Suppress("UNCHECKED_CAST")
                __params = bundle["params"] as ValviNixProductDetailParams?
                if (__params == null) {
                    throw IllegalArgumentException(
                        "Argument \"params\" is marked as non-null " +
                                "but was passed a null value."
                    )
                }
            } else {
                // Thrown when the key is absent, since the argument has no default to fall back
                // on.
                throw IllegalArgumentException(
                    "Required argument \"params\" is missing and does not have an android:defaultValue"
                )
            }
            return ValviNixProductStoreDetailFragmentArgs(__params)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ValviNixProductStoreDetailFragmentArgs) {
            return false
        }
        // Equality and hashCode both rest only on params, which keeps them consistent with each
        // other.
        return params == other.params
    }

    override fun hashCode(): Int {
        return params.hashCode()
    }

    override fun toString(): String {
        return "ValviNixProductStoreDetailFragmentArgs(params=$params)"
    }
}
