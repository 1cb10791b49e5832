/*
 * Handles a catalog menu-item click by casting the held fragment and payload to the types its
 * action expects and then running that work. It reports every click as handled.
 */
package catalog.filter

import android.os.Parcelable
import android.view.MenuItem
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductsMeta
import ru.belmevo.catalog.presentation.base.BaseCatalogFragment
import ru.belmevo.catalog.presentation.filter.FilterFragment
import ru.belmevo.catalog.presentation.product.ProductFragment
import ru.belmevo.catalog.presentation.product.ShareProductAction

// action 0 serves the filter screen, any other value the product screen
class FilterMenuItemClickListener(
    val fragment: BaseCatalogFragment,
    val payload: Parcelable,
    val action: Int
) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem) =
        when (action) {
            0 -> {
                // A fragment or payload of another type throws ClassCastException here, as it does
                // in the other branch.
                val filterFragment = fragment as FilterFragment
                val meta = payload as ProductsMeta
                filterFragment.viewModel.loadProductsMeta(meta.subqueryRefWoFacets, false)
                // Returning true tells the menu that the click is consumed.
                true
            }
            else -> {
                ShareProductAction(fragment as ProductFragment, payload as Product).invoke()
                true
            }
        }
}
