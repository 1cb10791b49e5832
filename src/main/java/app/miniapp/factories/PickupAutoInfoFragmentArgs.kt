/*
 * Reads the "order" argument back from a navigation bundle, the reverse of the action that writes
 * it, and throws as soon as the key is missing or its value is null.
 */
package app.miniapp.factories

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.belmevo.ordering.data.model.Order

data class PickupAutoInfoFragmentArgs(
    val order: Order
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PickupAutoInfoFragmentArgs {
            // The class loader is set before any read so that a Parcelable Order can be
            // unmarshalled with this app's classes.
            bundle.classLoader = PickupAutoInfoFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("order")) {
                throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
            }
            val order =
                when {
                    // Both interfaces lead to the same untyped get and cast, so it does not matter
                    // which of the two kinds the bundle holds.
                    Parcelable::class.java.isAssignableFrom(Order::class.java) ||
                            Serializable::class.java.isAssignableFrom(Order::class.java) ->
                        bundle.get("order") as Order?
                    else -> throw UnsupportedOperationException(Order::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            // A key that is present but holds null gets its own message, separate from the
            // missing-key error above.
            if (order == null) {
                throw IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.")
            }
            return PickupAutoInfoFragmentArgs(order)
        }
    }
}
