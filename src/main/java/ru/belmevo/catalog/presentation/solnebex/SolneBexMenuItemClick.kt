/*
 * Turns a catalog menu click into navigation. A use case maps the item to a destination, a `when`
 * picks a navigation command for it, and the view model's navigate runs that command.
 */
package ru.belmevo.catalog.presentation.solnebex

import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.solnebex.ActionSolneBexFragmentSelf
import app.solnebex.ActionSolneBexFragmentToBrandsFragment
import app.solnebex.ActionSolneBexFragmentToSportsFragment
import app.solnebex.SolneBexViewModel
import kotlinx.coroutines.launch
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.CatalogMenuItem
import ru.belmevo.catalog.domain.CatalogDestination
import ru.belmevo.catalog.domain.GetCategoryClickDestinationUseCase
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Asks the use case where the clicked item leads, then navigates there. The lookup runs in the view
 * model's scope, so a click returns at once.
 */
fun SolneBexViewModel.onMenuItemClick(item: CatalogMenuItem) = viewModelScope.launch {
    // The `when` is an expression, so it must cover every destination. Destinations that carry
    // data (subquery, url, sub-category data, item or guide id) pass it on to a command. Fixed
    // screens map to set directions.
    val command = when (val result = getCategoryClickDestinationUseCase.execute(GetCategoryClickDestinationUseCase.Params(item))) {
        is CatalogDestination.Products -> inDestinations.openProductsScreen(
            result.subquery,
            null
        )
        // No navigation for this destination
        CatalogDestination.SalesScreen -> null
        // These branches build direction objects here, while the remaining branches get their
        // command from inDestinations or outDestinations.
        CatalogDestination.CartScreen -> NavigationCommand.To(
            directions = ActionSolneBexFragmentToSportsFragment(false)
        )
        CatalogDestination.SearchScreen -> outDestinations.getGlobalAction()
        CatalogDestination.BrandsScreen -> NavigationCommand.To(
            directions = ActionOnlyNavDirections(R.id.action_global_guideListFragment)
        )
        CatalogDestination.MainScreen -> NavigationCommand.To(
            directions = ActionSolneBexFragmentToBrandsFragment(false)
        )
        is CatalogDestination.StaticPage -> outDestinations.getGuideAction(
            result.url
        )
        is CatalogDestination.CategoryUrl -> inDestinations.openSubCategory(
            result.url,
            result.subCategoriesData
        )
        is CatalogDestination.MenuItem2 -> NavigationCommand.To(
            directions = ActionSolneBexFragmentSelf(
                category = result.item
            )
        )
        is CatalogDestination.Guide -> inDestinations.openGuide(
            result.guideId
        )
    }
    // SalesScreen yields null, which means the click leaves the screen where it is.
    if (command != null) {
        navigate(command)
    }
}
