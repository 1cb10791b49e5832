/*
 * A navigation argument holder that fromBundle builds from a Bundle; it carries one required
 * String.
 */
package ru.belmevo.catalog.presentation.bestprice

import android.os.Bundle
import androidx.navigation.NavArgs

/** The best-price request's argument: the product's id (ActionProductFragmentToBestPriceFragment puts it under "productId"). */
data class BestPriceFragmentArgs(val productId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BestPriceFragmentArgs {
            // The bundle's class loader is set to this class's loader before anything is read, so
            // values unparcelled from it resolve with the app's classes.
            bundle.classLoader = BestPriceFragmentArgs::class.java.classLoader
            val productId = bundle.getString("productId")
                ?: throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            return BestPriceFragmentArgs(productId)
        }
    }
}
