/*
 * Reads the verification screen's required Order argument back out of a navigation Bundle.
 * fromBundle sets the class loader, then requires the "order" key, a Parcelable or Serializable
 * Order type and a non-null value, and throws if any of these is missing.
 */
package ordercode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ru.belmevo.ordering.data.model.Order
import java.io.Serializable

data class OrderCodeVerificationFragmentArgs(
    val order: Order
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderCodeVerificationFragmentArgs {
            // Without this class loader, the bundle may be unable to unmarshal the Order class.
            bundle.setClassLoader(OrderCodeVerificationFragmentArgs::class.java.classLoader)
            val __order : Order?
            if (bundle.containsKey("order")) {
                if (Parcelable::class.java.isAssignableFrom(Order::class.java) ||
                    Serializable::class.java.isAssignableFrom(Order::class.java)
                    ) {
                    __order = bundle.get("order") as Order?
                } else {
                    throw UnsupportedOperationException(Order::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected with the same exception type as
                // a missing key.
                if (__order == null) {
                    throw IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The missing key is checked before the type check, so a bundle without "order"
                // always gives IllegalArgumentException.
                throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
            }
            return OrderCodeVerificationFragmentArgs(__order)
        }
    }
}
