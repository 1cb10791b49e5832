/*
 * Reads the verification screen's four navigation arguments from a Bundle and holds them in a data
 * class; all four are required non-null strings. fromBundle checks the keys in turn (countryCode,
 * nationalNumber, isoCode, operation) and stops at the first one that is absent or null, so the
 * exception names only that argument.
 */
package presentation.verification

import android.os.Bundle
import androidx.navigation.NavArgs

data class VerificationFragmentArgs(
    val countryCode: String,
    val nationalNumber: String,
    val isoCode: String,
    val operation: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerificationFragmentArgs {
            // The class loader is set on the bundle before reading, so its contents are
            // unparcelled with this class's loader.
            bundle.setClassLoader(VerificationFragmentArgs::class.java.classLoader)
            val __countryCode : String?
            if (bundle.containsKey("countryCode")) {
                __countryCode = bundle.getString("countryCode")
                if (__countryCode == null) {
                    throw IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue")
            }
            val __nationalNumber : String?
            if (bundle.containsKey("nationalNumber")) {
                __nationalNumber = bundle.getString("nationalNumber")
                if (__nationalNumber == null) {
                    throw IllegalArgumentException("Argument \"nationalNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"nationalNumber\" is missing and does not have an android:defaultValue")
            }
            val __isoCode : String?
            if (bundle.containsKey("isoCode")) {
                __isoCode = bundle.getString("isoCode")
                if (__isoCode == null) {
                    throw IllegalArgumentException("Argument \"isoCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isoCode\" is missing and does not have an android:defaultValue")
            }
            val __operation : String?
            if (bundle.containsKey("operation")) {
                __operation = bundle.getString("operation")
                if (__operation == null) {
                    throw IllegalArgumentException("Argument \"operation\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"operation\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all four values were found non-null, so they are passed on as
            // non-null String.
            return VerificationFragmentArgs(
                __countryCode,
                __nationalNumber,
                __isoCode,
                __operation
            )
        }
    }
}
