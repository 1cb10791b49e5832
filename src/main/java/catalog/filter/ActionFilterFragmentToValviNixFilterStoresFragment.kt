/*
 * Navigation action from the filter screen to the ValviNix store picker, carrying an array of
 * facet items; each read of arguments puts that array into a new Bundle under "facetItems".
 */
package catalog.filter

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.FacetItem

public data class ActionFilterFragmentToValviNixFilterStoresFragment(
    public val facetItems: Array<FacetItem>
) : NavDirections {
    override public val actionId: Int = R.id.action_filterFragment_to_valviNixFilterStoresFragment

    override public val arguments: Bundle
        get() {
            val result = Bundle()
            // Passing Array<FacetItem> here compiles only because FacetItem is Parcelable.
            result.putParcelableArray("facetItems", this.facetItems)
            return result
        }

    override public fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionFilterFragmentToValviNixFilterStoresFragment) return false
        if (this.facetItems != other.facetItems) return false
        return true
    }

    override public fun hashCode(): Int {
        return facetItems.contentHashCode()
    }

    /**
     * contentToString prints the items themselves rather than the array's identity.
     */
    override public fun toString(): String {
        return "ActionFilterFragmentToValviNixFilterStoresFragment(facetItems=${facetItems.contentToString()})"
    }
}
