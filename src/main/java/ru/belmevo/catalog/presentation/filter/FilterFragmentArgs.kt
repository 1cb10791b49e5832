/*
 * Rebuilds the fragment's required params argument from a navigation Bundle and fails fast when it
 * is absent, null, or of a type a Bundle cannot carry. fromBundle is the only way in, and the data
 * class just holds the result.
 */
package ru.belmevo.catalog.presentation.filter

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavArgs

public data class FilterFragmentArgs(
    public val params: FilterFragment.Params,
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): FilterFragmentArgs {
            // The class loader is set first so that a Parcelable or Serializable Params can be
            // read back out of the bundle.
            bundle.setClassLoader(FilterFragmentArgs::class.java.classLoader)
            val __params : FilterFragment.Params?
            if (bundle.containsKey("params")) {
                // The test is on the declared Params class, not on the stored value, so for a
                // given Params type it either always passes or always throws.
                if (Parcelable::class.java.isAssignableFrom(FilterFragment.Params::class.java) ||
                    Serializable::class.java.isAssignableFrom(FilterFragment.Params::class.java)) {
                    __params = bundle.get("params") as FilterFragment.Params?
                } else {
                    throw UnsupportedOperationException(FilterFragment.Params::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that exists but holds null is rejected just like a missing key.
                if (__params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return FilterFragmentArgs(__params)
        }
    }
}
