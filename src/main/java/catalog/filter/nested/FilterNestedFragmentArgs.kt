/*
 * Rebuilds the navigation arguments of the nested filter screen from a Bundle, reading the one
 * required "params" entry and failing loudly when it is absent, null or of an unsupported type.
 */
package catalog.filter.nested

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.belmevo.catalog.presentation.filter.list.FilterNestedParams

data class FilterNestedFragmentArgs(
    val params: FilterNestedParams,
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): FilterNestedFragmentArgs {
            // Set before reading so the bundle can unmarshal FilterNestedParams with this app's
            // class loader.
            bundle.classLoader = FilterNestedFragmentArgs::class.java.classLoader
            val __params: FilterNestedParams
            if (bundle.containsKey("params")) {
                // Only Parcelable or Serializable types can be stored in and read back from a
                // Bundle this way; any other type raises UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(FilterNestedParams::class.java) ||
                    Serializable::class.java.isAssignableFrom(FilterNestedParams::class.java)
                ) {
                    // A key that is present but holds null is rejected, because params is
                    // non-null.
                    __params = bundle.get("params") as FilterNestedParams? ?: throw IllegalArgumentException(
                        "Argument \"params\" is marked as non-null but was passed a null value."
                    )
                } else {
                    throw UnsupportedOperationException(
                        FilterNestedParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return FilterNestedFragmentArgs(
                params = __params
            )
        }
    }
}
