/*
 * Reads the order screen's arguments from a Bundle: "number" is required and non-null, and
 * "receiptCode" is optional.
 */
package ordering.orders.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrderFragmentArgs(val number: String, val receiptCode: String?) : NavArgs {
    companion object {
        /**
         * @param bundle containing all relevant fields
         * @return new instance with field values initialized from bundle
         */
        @Suppress("unused")
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderFragmentArgs {
            // Set before reading, so values are unpacked with this class's loader.
            bundle.classLoader = OrderFragmentArgs::class.java.classLoader
            val number: String
            if (bundle.containsKey("number")) {
                // A key that is present with a null value is rejected, just as a missing key is,
                // each with its own message.
                number = bundle.getString("number") ?: throw IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"number\" is missing and does not have an android:defaultValue")
            }
            // An absent key and a stored null both yield null.
            val receiptCode: String? = if (bundle.containsKey("receiptCode")) bundle.getString("receiptCode") else null
            return OrderFragmentArgs(number, receiptCode)
        }
    }
}
