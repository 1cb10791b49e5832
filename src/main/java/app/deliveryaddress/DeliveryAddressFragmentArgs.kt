/*
 * Holds the one required navigation argument, argKey, and rebuilds it from a Bundle.
 */
package app.deliveryaddress

import android.os.Bundle
import androidx.navigation.NavArgs

data class DeliveryAddressFragmentArgs(
    val argKey: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeliveryAddressFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.classLoader = DeliveryAddressFragmentArgs::class.java.classLoader
            val __argKey: String?
            if (bundle.containsKey("argKey")) {
                __argKey = bundle.getString("argKey")
                // A key that is present but mapped to null is rejected just like a missing key;
                // both cases throw IllegalArgumentException.
                if (__argKey == null) {
                    throw IllegalArgumentException("Argument \"argKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argKey\" is missing and does not have an android:defaultValue")
            }
            return DeliveryAddressFragmentArgs(__argKey)
        }
    }
}
