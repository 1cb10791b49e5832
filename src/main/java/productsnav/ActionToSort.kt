package productsnav

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.FacetItem
import java.util.Arrays

/** From the product list to its sort sheet, which reads the list's sorts under "sortList". */
class ActionToSort(
    val sortList: Array<FacetItem>
) : NavDirections {
    override val actionId: Int = R.id.action_productsFragment_to_sortingFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelableArray("sortList", sortList)
        }

    override fun equals(other: Any?): Boolean =
        this === other || (other is ActionToSort && Arrays.equals(sortList, other.sortList))

    override fun hashCode(): Int = Arrays.hashCode(sortList)
}
