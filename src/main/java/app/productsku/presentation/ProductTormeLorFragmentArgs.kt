/*
 * Reads the one required navigation argument, argsKey, from a Bundle. fromBundle sets the Bundle's
 * class loader first, then throws IllegalArgumentException both when the key is absent and when it
 * is present with a null value, so every instance it returns holds a non-null key.
 */
package app.productsku.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProductTormeLorFragmentArgs(
    val argsKey: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductTormeLorFragmentArgs {
            bundle.classLoader = ProductTormeLorFragmentArgs::class.java.classLoader
            val __key: String?
            if (bundle.containsKey("argsKey")) {
                __key = bundle.getString("argsKey")
                if (__key == null) {
                    throw IllegalArgumentException("Argument \"argsKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsKey\" is missing and does not have an android:defaultValue")
            }
            return ProductTormeLorFragmentArgs(__key)
        }
    }
}
