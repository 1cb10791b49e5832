/*
 * Rebuilds the product properties screen's arguments from a Bundle. fromBundle sets the bundle's
 * class loader so the parcelled array can be read, then casts each element to PropertyItem.
 */
package product.properties

import android.os.Bundle
import androidx.navigation.NavArgs
import ru.belmevo.catalog.presentation.product.information.properties.group.PropertyItem

data class ProductPropertiesFragmentArgs (
    val properties: Array<PropertyItem>
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductPropertiesFragmentArgs {
            bundle.classLoader = ProductPropertiesFragmentArgs::class.java.classLoader
            // A missing key and a key holding null each throw IllegalArgumentException, so a
            // returned instance always has a non-null array.
            if (bundle.containsKey("properties")) {
                val parcelled = bundle.getParcelableArray("properties")
                val properties = parcelled?.map { it as PropertyItem }?.toTypedArray()
                    ?: throw IllegalArgumentException("Argument \"properties\" is marked as non-null but was passed a null value.")
                return ProductPropertiesFragmentArgs(properties)
            } else {
                throw IllegalArgumentException("Required argument \"properties\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
