/*
 * Decides where tapping a brand leads. If the brand has a display code, the category click
 * destination use case is asked for its destination. The brand then opens as a catalog item, as a
 * url, or as a localized error when it has no url. Results go back through callbacks, so the
 * caller decides how each one is shown.
 */
package ru.belmevo.catalog.presentation.brands

import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.Brand
import app.catalog.CatalogMenuEntry as CatalogItem
import ru.belmevo.catalog.domain.CatalogDestination
import ru.belmevo.catalog.domain.GetCategoryClickDestinationUseCase
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import app.error4.ErrorMessage

class BrandNavigationManager(
    private val getCategoryClickDestinationUseCase: GetCategoryClickDestinationUseCase,
    private val resourcesRepository: ResourcesRepository
) {
    suspend fun resolveBrandNavigation(
        brand: Brand,
        onCatalogItem: (CatalogItem) -> Unit,
        onUri: (String) -> Unit,
        onError: (ErrorMessage) -> Unit
    ) {
        // Holds null when displayCode is null, because run is only reached on a non-null code.
        // Otherwise it holds the use case's result for the brand.
        val catalogDestination = brand.displayCode?.run {
            getCategoryClickDestinationUseCase.execute(GetCategoryClickDestinationUseCase.Params(brand))
        }
        // Brands without a display code, or leading to the sales screen, are opened by their url
        if (brand.displayCode == null || catalogDestination == CatalogDestination.SalesScreen) {
            // onUri returns Unit, which is non-null, so the elvis branch runs only when brand.url
            // is null. That case reports brands_no_nav_error with an empty first argument.
            brand.url?.let(onUri) ?: onError(ErrorMessage("", resourcesRepository.getString(R.string.brands_no_nav_error)))
        } else {
            onCatalogItem(brand)
        }
    }
}
