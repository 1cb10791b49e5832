/*
 * Rebuilds the car-number screen's arguments from a navigation Bundle. fromBundle requires both
 * order and orderReceiveCode to be present and non-null, and throws IllegalArgumentException
 * otherwise. It throws UnsupportedOperationException when Order is neither Parcelable nor
 * Serializable.
 */
package ordering.parking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.belmevo.ordering.data.model.Order

data class CarNumberFragmentArgs(
    val order: Order,
    val orderReceiveCode: String
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CarNumberFragmentArgs {
            // The class loader is set before any read, so Order is unmarshalled with the loader
            // that loaded this class.
            bundle.classLoader = CarNumberFragmentArgs::class.java.classLoader
            val __order : Order?
            if (bundle.containsKey("order")) {
                if (Parcelable::class.java.isAssignableFrom(Order::class.java) ||
                        Serializable::class.java.isAssignableFrom(Order::class.java)) {
                    // get returns the stored value untyped, and the nullable cast lets a stored
                    // null reach the explicit check below instead of failing in the cast.
                    __order = bundle.get("order") as Order?
                    if (__order == null) {
                        throw IllegalArgumentException(
                                "Argument \"order\" is marked as non-null but was passed a null value."
                        )
                    }
                } else {
                    throw UnsupportedOperationException(Order::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException(
                        "Required argument \"order\" is missing and does not have an android:defaultValue"
                )
            }
            val __orderReceiveCode : String?
            if (bundle.containsKey("orderReceiveCode")) {
                __orderReceiveCode = bundle.getString("orderReceiveCode")
                // containsKey is true for a key stored with null, e.g. after
                // putString("orderReceiveCode", null), so that case ends here rather than at the
                // missing-key error.
                if (__orderReceiveCode == null) {
                    throw IllegalArgumentException(
                            "Argument \"orderReceiveCode\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                        "Required argument \"orderReceiveCode\" is missing and does not have an android:defaultValue"
                )
            }
            // Both values are non-null here, because every branch that leaves one of them unset
            // throws.
            return CarNumberFragmentArgs(__order, __orderReceiveCode)
        }
    }
}
