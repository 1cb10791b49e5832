/*
 * Holds the order and queue number passed to the SelsaRia screen and rebuilds them from a
 * navigation Bundle. fromBundle fails with IllegalArgumentException when either key is missing or
 * the order is null, so a caller gets an exception rather than a partial object.
 */
package selsaria

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ru.belmevo.ordering.data.model.Order
import java.io.Serializable

data class SelsaRiaFragmentArgs(
    val order: Order,
    val queueNumber: Int
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelsaRiaFragmentArgs {
            return with(bundle) {
                // Set before reading so the bundle can resolve Order's class while unpacking it.
                classLoader = SelsaRiaFragmentArgs::class.java.classLoader
                require(containsKey("order")) { "Required argument \"order\" is missing and does not have an android:defaultValue" }
                if (!Parcelable::class.java.isAssignableFrom(Order::class.java) && !Serializable::class.java.isAssignableFrom(Order::class.java)) {
                    throw UnsupportedOperationException("${Order::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                val order = requireNotNull(get("order") as Order?) { "Argument \"order\" is marked as non-null but was passed a null value." }
                require(containsKey("queueNumber")) { "Required argument \"queueNumber\" is missing and does not have an android:defaultValue" }
                // queueNumber needs only the key check, because getInt returns a primitive and
                // never yields null.
                SelsaRiaFragmentArgs(order, getInt("queueNumber"))
            }
        }
    }
}
