/*
 * Builds the product set screen's arguments from a navigation bundle, which must hold a non-null
 * params value under the key "params".
 */
package app.productset

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.belmevo.catalog.presentation.productset.ProductSetParams

data class ProductSetFragmentArgs(
    val params: ProductSetParams
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductSetFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the app's own Parcelable classes.
            bundle.classLoader = ProductSetFragmentArgs::class.java.classLoader
            val __params : ProductSetParams?
            if (bundle.containsKey("params")) {
                // The check is on the declared type, so the cast below is only tried when params
                // is Parcelable or Serializable.
                if (Parcelable::class.java.isAssignableFrom(ProductSetParams::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductSetParams::class.java)) {
                    __params = bundle.get("params") as ProductSetParams?
                } else {
                    throw UnsupportedOperationException(ProductSetParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key present with a null value is rejected just like a missing key, though with
                // its own message.
                if (__params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return ProductSetFragmentArgs(__params)
        }
    }
}
