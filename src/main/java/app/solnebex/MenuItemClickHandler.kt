/*
 * Acts as one menu-item click listener shared by several screens: kind picks the action and target
 * is the object that action works on. Each branch casts target to the type it expects, so a
 * mismatched pair throws ClassCastException on click. Every branch returns true, which marks the
 * click as handled.
 */
package app.solnebex

import android.view.MenuItem
import app.theme.copyToClipboard
import app.di.core.FavoriteStoresViewModel
import filter.copy.FilterCopyViewModel
import kz.belmevo.android.app.R
import androidx.navigation.ActionOnlyNavDirections
import ru.belmevo.commonarchitecture.presentation.base.showSnackBarInfoDefaults
import app.pickup.filter.JalraLinFilter
import quickfilter.QuickFilterViewModel
import ru.belmevo.catalog.presentation.solnebex.SolneBexFragment
import ru.belmevo.catalog.presentation.products.quickfilter.bottomsheet.QuickFilterBottomSheetFragment
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.ordering.presentation.jalralin.filter.JalraLinFilterFragment
import ru.belmevo.ordering.presentation.orders.order.OrderFragment
import ru.belmevo.stores.presentation.favorite.FavoriteStoresFragment
import app.slider.FunctionClickListener

class MenuItemClickHandler(
    val target: Any,
    val kind: Int
) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // kind selects which screen's menu action this listener serves
        when (kind) {
            // Opens the barcode scanner through SolneBexViewModel.onSearchBarcodeClick.
            0 -> {
                val fragment = target as SolneBexFragment
                val vm: SolneBexViewModel = fragment.viewModel
                vm.onSearchBarcodeClick()
            }
            1 -> {
                val fragment = target as QuickFilterBottomSheetFragment
                val vm: QuickFilterViewModel = fragment.viewModel
                // Reruns the metadata load for the query the view model already holds.
                vm.loadProductsMeta(vm.query, false)
            }
            // Forwards the click to the wrapped listener, passing no view.
            2 -> {
                (target as FunctionClickListener).onClick(null)
            }
            3 -> {
                val fragment = target as JalraLinFilterFragment
                val vm: FilterCopyViewModel = fragment.viewModel
                // Clears the filter by applying the empty filter value.
                vm.applyFilter(JalraLinFilter.EMPTY)
            }
            4 -> {
                val fragment = target as OrderFragment
                // Copies the order number from the fragment's nav args to the clipboard, then
                // confirms with a snackbar.
                fragment.requireContext().copyToClipboard(fragment.navArgs.number)
                fragment.showSnackBarInfoDefaults(message = fragment.getString(R.string.order_copy_success))
            }
            else -> {
                // Any kind outside 0 to 4 lands here and is handled as the favorite-stores case.
                val fragment = target as FavoriteStoresFragment
                val vm: FavoriteStoresViewModel = fragment.favoriteViewModel
                vm.navigate(NavigationCommand.To(ActionOnlyNavDirections(R.id.action_favoriteStoresFragment_to_storesTabFragment)))
            }
        }
        return true
    }
}
