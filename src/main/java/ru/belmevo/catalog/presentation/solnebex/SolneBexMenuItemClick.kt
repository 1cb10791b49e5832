package ru.belmevo.catalog.presentation.solnebex

import androidx.navigation.ActionOnlyNavDirections
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.CatalogMenuItem
import ru.belmevo.catalog.domain.CatalogDestination
import ru.belmevo.catalog.domain.GetCategoryClickDestinationUseCase
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Asks the use case where the clicked item leads, then navigates there. It suspends until the use
 * case returns.
 */
suspend fun SolneBexViewModel.onMenuItemClick(item: CatalogMenuItem) {
    // This when has no else branch, so every CatalogDestination subtype needs its own branch. A
    // new subtype stops compilation here until one is added.
    val command = when (val result = getCategoryClickDestinationUseCase.execute(GetCategoryClickDestinationUseCase.Params(item))) {
        is CatalogDestination.Products -> inDestinations.openProductsScreen(
            subquery = result.subquery,
            place = null
        )
        // No navigation for this destination
        CatalogDestination.SalesScreen -> null
        CatalogDestination.CartScreen -> NavigationCommand.To(
            directions = SolneBexFragmentDirections.actionSolneBexFragmentToSportsFragment(false)
        )
        CatalogDestination.SearchScreen -> outDestinations.openBarcodeScanner()
        CatalogDestination.BrandsScreen -> NavigationCommand.To(
            directions = ActionOnlyNavDirections(R.id.action_global_guideListFragment)
        )
        CatalogDestination.MainScreen -> NavigationCommand.To(
            directions = SolneBexFragmentDirections.actionSolneBexFragmentToBrandsFragment(false)
        )
        is CatalogDestination.StaticPage -> outDestinations.openGuide(
            url = result.url
        )
        is CatalogDestination.CategoryUrl -> inDestinations.openSubCategory(
            url = result.url,
            subCategoriesData = result.subCategoriesData
        )
        is CatalogDestination.MenuItem2 -> NavigationCommand.To(
            directions = SolneBexFragmentDirections.actionSolneBexFragmentSelf(
                category = result.item
            )
        )
        is CatalogDestination.Guide -> inDestinations.openGuide(
            id = result.guideId
        )
    }
    // Only SalesScreen yields a null command. In that case the click does nothing and navigate is
    // never called.
    if (command != null) {
        navigate(command)
    }
}
