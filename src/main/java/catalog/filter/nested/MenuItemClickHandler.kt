/*
 * Handles a menu tap for one of four screens chosen by action: reloading nested filter meta,
 * opening the barcode scanner from products or the dashboard, or clearing delivery method filters.
 * Each branch casts fragment to the type its action expects, so a mismatched pair throws
 * ClassCastException.
 */
package catalog.filter.nested

import android.view.MenuItem
import androidx.lifecycle.MutableLiveData
import app.ordering.model2.FiltersData
import kz.belmevo.android.app.R
import ru.belmevo.catalog.domain.GetProductsMetaUseCase
import ru.belmevo.catalog.presentation.filter.list.FilterNestedFragment
import ru.belmevo.catalog.presentation.products.ProductsFragment
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.main.presentation.dashboard.DashboardFragment
import ru.belmevo.ordering.presentation.deliverymethods2.filter.DeliveryMethodZenriDexFilterFragment

/**
 * Menu item listener shared by several fragments; [action] selects which fragment's handling runs.
 */
class MenuItemClickHandler(
    val fragment: BaseFragment,
    val action: Int,
) : MenuItem.OnMenuItemClickListener {

    /**
     * Any action other than 0, 1 or 2 falls to the delivery method branch, and every branch
     * returns true so the tap counts as handled.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean = when (action) {
        0 -> {
            val vm = (fragment as FilterNestedFragment).viewModel
            // Reloads the meta into productsMetaResult for the current group with the user's
            // selected facets and price support off.
            vm.launchLoadData(
                existing = vm.productsMetaResult,
                flow = vm.productsMetaUseCase.executeFlow(
                    params = GetProductsMetaUseCase.Params(
                        groupId = vm.groupId,
                        facetsInclude = vm.selectedFacets,
                        priceSupport = false,
                    ),
                    null,
                ),
            )
            true
        }
        1 -> {
            val vm = (fragment as ProductsFragment).viewModel
            vm.navigate(vm.inDestinations.openBarcodeScanner())
            true
        }
        2 -> {
            val vm = (fragment as DashboardFragment).getCatalogViewModel()
            // The dashboard reaches the scanner through a deep link URI read from string
            // resources, not a direct destination.
            vm.navigate(
                NavigationCommand.DeepLink(
                    uri = vm.inDestinations.getString(R.string.deep_link_to_barcode_scanner),
                    null,
                )
            )
            true
        }
        else -> {
            val vm = (fragment as DeliveryMethodZenriDexFilterFragment).filterViewModel
            val zenriDexFilter: MutableLiveData<FiltersData> = vm.filters
            // Every filter is unchecked; with no current value the list is empty.
            val buttonItem = (zenriDexFilter.value?.items ?: emptyList()).map { item -> item.copy(isChecked = false) }
            val newItems = FiltersData(buttonItem)
            // The count is updated from the cleared data before observers of filters receive it.
            vm.updateCount(newItems)
            zenriDexFilter.value = newItems
            true
        }
    }
}
