/*
 * Navigation action to the sorting screen, passing the sort options as a parcelable array under
 * the key sortList.
 */
package favorites

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.FacetItem
import java.util.Arrays

class FavoritesToSortingAction(
    val sortList: Array<FacetItem>
) : NavDirections {
    override val actionId: Int = R.id.action_favoritesListFragment_to_sortingFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelableArray("sortList", sortList)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavoritesToSortingAction) return false
        // Arrays compare by reference here, so only actions that share one array instance are
        // equal.
        if (sortList != other.sortList) return false
        return true
    }

    /**
     * The hash is taken over the array contents.
     */
    override fun hashCode(): Int = Arrays.hashCode(sortList)

    override fun toString(): String =
        "ActionFavoritesListFragmentToSortingFragment(sortList=${Arrays.toString(sortList)})"
}
