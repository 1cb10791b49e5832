/*
 * Navigation arguments that hold one receipt URL, built from a Bundle by the static fromBundle.
 */
package factory

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReceiptFragmentArgs(
    val receiptUrl: String
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ReceiptFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(ReceiptFragmentArgs::class.java.classLoader)
            // A missing key and a key holding null are rejected separately, and both throw
            // IllegalArgumentException instead of falling back to a default.
            if (!bundle.containsKey("receiptUrl")) {
                throw IllegalArgumentException("Required argument \"receiptUrl\" is missing and does not have an android:defaultValue")
            }
            val string = bundle.getString("receiptUrl")
            if (string == null) {
                throw IllegalArgumentException("Argument \"receiptUrl\" is marked as non-null but was passed a null value.")
            }
            return ReceiptFragmentArgs(string)
        }
    }
}
