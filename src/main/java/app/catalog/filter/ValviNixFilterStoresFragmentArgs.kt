/*
 * Carries the required array of facet items for the store filter screen and rebuilds it from a
 * Bundle. Unlike an optional argument, both an absent key and a null array make fromBundle throw
 * IllegalArgumentException.
 */
package app.catalog.filter

import android.os.Bundle
import androidx.navigation.NavArgs
import ru.belmevo.catalog.data.model.FacetItem

class ValviNixFilterStoresFragmentArgs(
    val facetItems: Array<FacetItem>
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValviNixFilterStoresFragmentArgs) return false
        if (facetItems != other.facetItems) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes by array contents, so instances holding equal items give the same hash.
        var result = facetItems.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "ValviNixFilterStoresFragmentArgs(facetItems=${facetItems.contentToString()})"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ValviNixFilterStoresFragmentArgs {
            bundle.classLoader = ValviNixFilterStoresFragmentArgs::class.java.classLoader
            val __facetItems : Array<FacetItem>?
            if (bundle.containsKey("facetItems")) {
                // The bundle yields a Parcelable array, which cannot be cast to Array<FacetItem>
                // directly, so each element is cast and copied into a typed array; an element of
                // another type throws ClassCastException.
                val parcelableArray = bundle.getParcelableArray("facetItems")
                if (parcelableArray == null) {
                    __facetItems = null
                } else {
                    val __tmp = ArrayList<FacetItem>(parcelableArray.size)
                    for (it in parcelableArray) {
                        __tmp.add(it as FacetItem)
                    }
                    __facetItems = __tmp.toTypedArray()
                }
            } else {
                throw IllegalArgumentException("Required argument \"facetItems\" is missing and does not have an android:defaultValue")
            }
            if (__facetItems == null) {
                throw IllegalArgumentException("Argument \"facetItems\" is marked as non-null but was passed a null value.")
            }
            return ValviNixFilterStoresFragmentArgs(__facetItems)
        }
    }
}
