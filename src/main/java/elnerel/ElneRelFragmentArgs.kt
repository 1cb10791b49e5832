/*
 * Rebuilds and compares navigation arguments made of a required array of cart item ids and a
 * required but nullable courier info. fromBundle checks each key in turn. It throws
 * IllegalArgumentException or UnsupportedOperationException instead of returning partial
 * arguments. equals, hashCode and toString describe both values.
 */
package elnerel

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavArgs
import ru.belmevo.ordering.data.model.ObtainPointCourierInfo
import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines

class ElneRelFragmentArgs(
    val cartItemIds: Array<CartItemIdWithLines>,
    val courierInfo: ObtainPointCourierInfo?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ElneRelFragmentArgs {
            // The class loader is set before any read so that the stored Parcelable values can be
            // unmarshalled into the app's own classes.
            bundle.setClassLoader(ElneRelFragmentArgs::class.java.classLoader)
            val __cartItemIds : Array<CartItemIdWithLines>?
            if (bundle.containsKey("cartItemIds")) {
                val cartItemIds =
                    bundle.getParcelableArray("cartItemIds")?.map { it as CartItemIdWithLines }?.toTypedArray()
                        if (cartItemIds != null) {
                            __cartItemIds = cartItemIds
                        } else {
                            throw IllegalArgumentException("Argument \"cartItemIds\" is marked as non-null but was passed a null value.")
                        }
            } else {
                throw IllegalArgumentException("Required argument \"cartItemIds\" is missing and does not have an android:defaultValue")
            }
            val __courierInfo : ObtainPointCourierInfo?
            if (bundle.containsKey("courierInfo")) {
                if (Parcelable::class.java.isAssignableFrom(ObtainPointCourierInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(ObtainPointCourierInfo::class.java)) {
                    // The key must exist, but its value may be null, and a null value passes
                    // through the cast as null.
                    __courierInfo = bundle.get("courierInfo") as ObtainPointCourierInfo?
                } else {
                    throw UnsupportedOperationException(ObtainPointCourierInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"courierInfo\" is missing and does not have an android:defaultValue")
            }
            return ElneRelFragmentArgs(__cartItemIds, __courierInfo)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ElneRelFragmentArgs) return false

        if (cartItemIds != other.cartItemIds) return false
        if (courierInfo != other.courierInfo) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the array's content hash with courierInfo's hash, using 31 as the multiplier
        // and 0 when courierInfo is null.
        var result = cartItemIds.contentHashCode()
        result = 31 * result + (courierInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ElneRelFragmentArgs(cartItemIds=${cartItemIds.contentToString()}, courierInfo=$courierInfo)"
    }
}
