/*
 * Rebuilds the FAQ dialog's single required argument, orderNumber, from a navigation Bundle, and
 * throws instead of falling back to a default.
 */
package faq

import android.os.Bundle
import androidx.navigation.NavArgs

data class FaqDialogFragmentArgs(
    public val orderNumber: String,
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): FaqDialogFragmentArgs {
            bundle.setClassLoader(FaqDialogFragmentArgs::class.java.classLoader)
            val __orderNumber : String?
            if (bundle.containsKey("orderNumber")) {
                __orderNumber = bundle.getString("orderNumber")
                // A key that is present but holds null also throws, so a returned object always
                // has a non-null order number.
                if (__orderNumber == null) {
                    throw IllegalArgumentException("Argument \"orderNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default value exists, so a bundle without the key throws.
                throw IllegalArgumentException("Required argument \"orderNumber\" is missing and does not have an android:defaultValue")
            }
            return FaqDialogFragmentArgs(__orderNumber)
        }
    }
}
