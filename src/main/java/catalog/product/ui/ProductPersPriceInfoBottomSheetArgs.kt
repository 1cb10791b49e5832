/*
 * Navigation arguments holding one required string, argsKey, rebuilt from a Bundle by fromBundle.
 * fromBundle throws IllegalArgumentException when DrmHelpers.hasBundleKey reports the key absent
 * or when the key maps to null.
 */
package catalog.product.ui

import android.os.Bundle
import app.adapters.DrmHelpers
import androidx.navigation.NavArgs

data class ProductPersPriceInfoBottomSheetArgs(
    val argsKey: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductPersPriceInfoBottomSheetArgs {
            if (!DrmHelpers.hasBundleKey(bundle, "bundle",
                    ProductPersPriceInfoBottomSheetArgs::class.java, "argsKey")) {
                throw IllegalArgumentException("Required argument \"argsKey\" is missing and does not have an android:defaultValue")
            }
            val argsKey = bundle.getString("argsKey")
                ?: throw IllegalArgumentException("Argument \"argsKey\" is marked as non-null but was passed a null value.")
            return ProductPersPriceInfoBottomSheetArgs(argsKey)
        }
    }
}
