/*
 * Reads the ZenbeTec product screen's single required argument, a string under "argsKey", back out
 * of a Bundle.
 */
package zenbetec

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProductZenbeTecFragmentArgs(
    val argsKey: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductZenbeTecFragmentArgs {
            // The class loader is changed on the caller's Bundle itself, not on a copy.
            bundle.classLoader = ProductZenbeTecFragmentArgs::class.java.classLoader
            val __argsKey : String?
            if (bundle.containsKey("argsKey")) {
                __argsKey = bundle.getString("argsKey")
                if (__argsKey == null) {
                    throw IllegalArgumentException("Argument \"argsKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsKey\" is missing and does not have an android:defaultValue")
            }
            return ProductZenbeTecFragmentArgs(__argsKey)
        }
    }
}
