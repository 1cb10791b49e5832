/*
 * Navigation directions from the quick filter sheet to the store filter screen. They carry the
 * facet items as a Parcelable array under the key "facetItems". Every read of arguments builds a
 * fresh Bundle.
 */
package quickfilter

import android.os.Bundle
import ru.belmevo.catalog.data.model.FacetItem
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections

class ActionQuickFilterToValviNixFilterStores(
    val facetItems: Array<FacetItem>,
) : NavDirections {

    override val actionId: Int =
        R.id.action_quickFilterBottomSheetFragment_to_valviNixFilterStoresFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putParcelableArray("facetItems", this.facetItems)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionQuickFilterToValviNixFilterStores) return false
        if (facetItems != other.facetItems) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Hashes the array by its element contents, so arrays with equal elements hash alike
        // whatever the instance.
        return facetItems.contentHashCode()
    }

    override fun toString(): String {
        return "ActionQuickFilterBottomSheetFragmentToValviNixFilterStoresFragment(" +
                "facetItems=${facetItems.contentToString()})"
    }
}
