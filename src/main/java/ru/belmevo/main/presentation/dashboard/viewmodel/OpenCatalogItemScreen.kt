/*
 * Maps a catalog menu entry to navigation for a dashboard view model. A use case picks the
 * destination, which becomes an in-app products deep link, a URL opened through outDestinations,
 * or no command.
 */
package ru.belmevo.main.presentation.dashboard.viewmodel

import app.catalog.CatalogMenuEntry
import dashboard.BaseDashboardRouter as BaseDashboardCatalogViewModel
import kz.belmevo.android.app.R
import ru.belmevo.catalog.domain.CatalogDestination
import ru.belmevo.catalog.domain.GetCategoryClickDestinationUseCase.Params as CategoryClickInput
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

// Resolves where a click on a catalog item leads; destinations without a screen are ignored.
suspend fun BaseDashboardCatalogViewModel.openCatalogItemScreen(item: CatalogMenuEntry) {
    // Products and CategoryUrl use the same deep-link builder with different string templates,
    // filled with the subquery or the URL respectively.
    val navigationCommand: NavigationCommand? = when (val destination = getCategoryClickDestinationUseCase.execute(CategoryClickInput(item))) {
        is CatalogDestination.Products -> inDestinations.nlevelProductsDeeplink(R.string.deep_link_to_products_subquery_template, destination.subquery)
        is CatalogDestination.CategoryUrl -> inDestinations.nlevelProductsDeeplink(R.string.deep_link_to_nlevel_uri_template, destination.url)
        is CatalogDestination.StaticPage -> outDestinations.openUrl(destination.url)
        else -> null
    }
    // navigate is called only when a command was produced.
    navigationCommand?.let { navigate(it) }
}
