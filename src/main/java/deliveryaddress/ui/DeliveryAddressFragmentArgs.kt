/*
 * Carries the single argsKey navigation argument in a Bundle under the key argsKey. fromBundle
 * reverses toBundle and throws IllegalArgumentException when the key is missing or its value is
 * null.
 */
package deliveryaddress.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class DeliveryAddressFragmentArgs(
    val argsKey: String
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("argsKey", argsKey) }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): DeliveryAddressFragmentArgs {
            bundle.setClassLoader(DeliveryAddressFragmentArgs::class.java.classLoader)
            // A key that is present but null and a key that is absent fail with different
            // messages.
            val __argsKey: String = if (bundle.containsKey("argsKey")) {
                bundle.getString("argsKey") ?: throw IllegalArgumentException("Argument \"argsKey\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"argsKey\" is missing and does not have an android:defaultValue")
            }
            return DeliveryAddressFragmentArgs(__argsKey)
        }
    }
}
