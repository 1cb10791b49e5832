/*
 * Handles a menu click by the index fixed at construction and casts the held fragment to the
 * screen type that index expects. Indexes 0 and 2 open the image picker from the dashboard or
 * search screen, and 1 resets the store filter and reloads the stores. Index 3 forwards to the
 * quiz's about action, and any other index goes to the cart's debug ordering. A fragment of the
 * wrong type for its index throws ClassCastException.
 */
package dashboard3

import android.view.MenuItem
import ru.belmevo.catalog.presentation.dashboard.CatalogDashboardFragment
import ru.belmevo.catalog.presentation.filter.stores.ValviNixFilterStoresFragment
import ru.belmevo.catalog.presentation.search.SearchFragment
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.game.presentation.quiz.QuizFragment
import ru.belmevo.ordering.presentation.cart.CartFragment
import ru.belmevo.subfeatureimagepicker.pluginframework.ImagePickerHelper

class CatalogMenuItemClickListener(
    private val fragment: BaseFragment,
    private val index: Int
) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (index) {
            0 -> ImagePickerHelper.openImagePicker((fragment as CatalogDashboardFragment).imagePickerPlugin)
            1 -> {
                val viewModel = (fragment as ValviNixFilterStoresFragment).viewModel
                val filterId = viewModel.filterId
                // Clears only the current filter's selection set and skips this when the filter id
                // or its entry is missing. The id and query are then dropped before reloading with
                // null.
                if (filterId != null) {
                    viewModel.selectedStoreIds[filterId]?.clear()
                }
                viewModel.filterId = null
                viewModel.searchQuery = ""
                viewModel.loadStores(null)
            }
            2 -> ImagePickerHelper.openImagePicker((fragment as SearchFragment).imagePickerPlugin)
            3 -> (fragment as QuizFragment).viewModel.onAboutClick()
            else -> CartFragment.openDebugOrdering(fragment as CartFragment, item)
        }

        // Every branch reports the click as consumed.
        return true
    }
}
