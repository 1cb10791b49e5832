/*
 * Menu click handler that, depending on its type, either opens the barcode scanner from the
 * category screen or asks the cart screen's action model to create a snapshot.
 */
package catalog.presentation.menu

import android.view.MenuItem
import usecase.EmptyParams
import ru.belmevo.catalog.presentation.categorynlevel.CategoryNLevelFragment
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.ordering.presentation.cart.CartFragment

class CategoryOrCartMenuListener(
    val fragment: BaseFragment,
    val type: Int
) : MenuItem.OnMenuItemClickListener {

    /**
     * The fragment must match the type, or the cast throws ClassCastException; returning true
     * marks the click as consumed.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Type 0 belongs to the category screen, any other value to the cart screen
        when (type) {
            0 -> {
                val viewModel = (fragment as CategoryNLevelFragment).viewModel
                viewModel.navigate(navigation3.NavigationActions.openBarcodeScanner())
            }
            else -> {
                val viewModel = (fragment as CartFragment).actionViewModel
                viewModel.createSnapshot()
            }
        }
        return true
    }
}
