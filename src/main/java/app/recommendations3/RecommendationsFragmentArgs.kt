/*
 * Reads the recommendations screen's two arguments, productId and slot, from a Bundle. Both are
 * required non-null strings with no default, so fromBundle throws IllegalArgumentException rather
 * than returning partial args.
 */
package app.recommendations3

import android.os.Bundle
import androidx.navigation.NavArgs

data class RecommendationsFragmentArgs(
    val productId: String, val slot: String
) : NavArgs {
    companion object {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecommendationsFragmentArgs {
            // Setting the class loader before any get lets the Bundle unparcel its values with
            // this class's loader.
            bundle.classLoader = RecommendationsFragmentArgs::class.java.classLoader
            val __productId: String
            // A missing key and a key stored with a null value fail with different messages. For
            // example, a bundle holding only productId passes this check and then throws on slot.
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId") ?: throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            val __slot: String
            if (bundle.containsKey("slot")) {
                __slot = bundle.getString("slot") ?: throw IllegalArgumentException("Argument \"slot\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"slot\" is missing and does not have an android:defaultValue")
            }
            return RecommendationsFragmentArgs(__productId, __slot)
        }
    }
}
