/*
 * Moves the barcode screen's single argument into and out of a Bundle under the key "barcode".
 */
package o40

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of the product barcode screen (product_graph.xml): the barcode digits to show.
 */
data class ProductBarcodeArgs(
    val barcode: String
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("barcode", barcode) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductBarcodeArgs {
            bundle.classLoader = ProductBarcodeArgs::class.java.classLoader
            // The argument has no default value, so a bundle without "barcode" throws instead of
            // showing an empty barcode.
            val barcode = bundle.getString("barcode")
                ?: throw IllegalArgumentException("Required argument \"barcode\" is missing and does not have an android:defaultValue")
            return ProductBarcodeArgs(barcode)
        }
    }
}
