/*
 * Rebuilds the seller screen's single required argument from a Bundle. It throws if the
 * "productSeller" key is absent, if the stored value is null, or if ProductSeller is neither
 * Parcelable nor Serializable.
 */
package catalog.seller

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ru.belmevo.catalog.data.model.ProductSeller
import java.io.Serializable

data class ProductSellerFragmentArgs(val productSeller: ProductSeller) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductSellerFragmentArgs {
            // The class loader is set before reading so the Bundle can unpack the custom
            // ProductSeller class.
            bundle.classLoader = ProductSellerFragmentArgs::class.java.classLoader
            val seller: ProductSeller?
            if (bundle.containsKey("productSeller")) {
                if (!Parcelable::class.java.isAssignableFrom(ProductSeller::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ProductSeller::class.java)
                ) {
                    throw UnsupportedOperationException(
                        ProductSeller::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                } else {
                    // Casting to a nullable type lets a stored null through, so the check below
                    // can report it as a distinct error.
                    seller = bundle.get("productSeller") as ProductSeller?
                }
            } else {
                throw IllegalArgumentException("Required argument \"productSeller\" is missing and does not have an android:defaultValue")
            }
            if (seller == null) {
                throw IllegalArgumentException("Argument \"productSeller\" is marked as non-null but was passed a null value.")
            }
            return ProductSellerFragmentArgs(seller)
        }
    }
}
