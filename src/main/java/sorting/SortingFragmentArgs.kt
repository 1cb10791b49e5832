/*
 * Holds the sort options passed to the sorting screen and rebuilds them from a navigation Bundle,
 * which must hold a non-null parcelable array under the key sortList.
 */
package sorting

import android.os.Bundle
import androidx.navigation.NavArgs
import ru.belmevo.catalog.data.model.FacetItem

data class SortingFragmentArgs(
    val sortList: Array<FacetItem>
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SortingFragmentArgs {
            // The class loader is set before reading so the parcelled FacetItem entries can be
            // rebuilt.
            bundle.setClassLoader(SortingFragmentArgs::class.java.classLoader)

            return if (bundle.containsKey("sortList")) {
                // Each element is cast to FacetItem, and a key that is present but null fails
                // separately from a missing key.
                val sortList = bundle.getParcelableArray("sortList")?.map { it as FacetItem }?.toTypedArray()
                    ?: throw IllegalArgumentException("Argument \"sortList\" is marked as non-null but was passed a null value.")
                SortingFragmentArgs(sortList)
            } else {
                throw IllegalArgumentException("Required argument \"sortList\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
