/*
 * Reads the address list's navigation argument back out of a Bundle, rejecting a missing key or a
 * null value with IllegalArgumentException.
 */
package deliveryaddresses.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

data class DeliveryAddressListFragmentArgs(
    val argsKey: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeliveryAddressListFragmentArgs {
            // The class loader is set before any read so the Bundle unmarshals its contents with
            // this class's loader.
            bundle.setClassLoader(DeliveryAddressListFragmentArgs::class.java.classLoader)
            var argsKey: String
            if (!bundle.containsKey("argsKey")) {
                throw IllegalArgumentException("Required argument \"argsKey\" is missing and does not have an android:defaultValue")
            } else {
                argsKey = bundle.getString("argsKey")
                    ?: throw IllegalArgumentException("Argument \"argsKey\" is marked as non-null but was passed a null value.")
            }
            return DeliveryAddressListFragmentArgs(argsKey)
        }
    }
}
