/*
 * Typed arguments for the promo codes screen, holding one mode string that defaults to empty.
 */
package app.promocodes

import android.os.Bundle
import androidx.navigation.NavArgs

data class PromoCodesFragmentArgs(val mode: String = "") : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PromoCodesFragmentArgs {
            // The class loader is set before any value is read, so unmarshalled values resolve
            // against this app's classes.
            bundle.classLoader = PromoCodesFragmentArgs::class.java.classLoader
            val __mode: String?
            if (bundle.containsKey("mode")) {
                __mode = bundle.getString("mode")
                if (__mode == null) {
                    throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                }
            } else {
                __mode = ""
            }
            return PromoCodesFragmentArgs(__mode)
        }
    }
}
