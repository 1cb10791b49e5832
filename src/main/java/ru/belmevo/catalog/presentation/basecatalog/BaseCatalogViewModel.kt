/*
 * Shared base for catalog screen view models that turns a tapped catalog menu entry into
 * navigation. openCatalogItemScreen asks the use case which destination the entry leads to, maps
 * that destination to a command from either the in-catalog destinations or the outside navigation
 * source, and hands it to the inherited navigate. openFile navigates straight away without the use
 * case.
 */
package ru.belmevo.catalog.presentation.basecatalog

import androidx.lifecycle.viewModelScope
import app.catalog.CatalogMenuEntry
import catalognavigation.CatalogBaseInDestinations
import navigation3.NavigationSource as CatalogBaseOutDestinations
import kotlinx.coroutines.launch
import ru.belmevo.catalog.domain.CatalogDestination
import ru.belmevo.catalog.domain.GetCategoryClickDestinationUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

/**
 * Базовая [BaseViewModel] для экранов каталога
 */
abstract class BaseCatalogViewModel(
    private val catalogBaseInDestinations: CatalogBaseInDestinations,
    private val catalogBaseOutDestinations: CatalogBaseOutDestinations,
    private val getCategoryClickDestinationUseCase: GetCategoryClickDestinationUseCase
) : BaseViewModel() {

    /** Переход на другой экран каталога по нажатию на категорию [catalogItem] */
    fun openCatalogItemScreen(catalogItem: CatalogMenuEntry) {
        // The lookup runs in viewModelScope, so it and the navigation after it stop once the view
        // model is cleared.
        viewModelScope.launch {
            val destination = getCategoryClickDestinationUseCase.execute(GetCategoryClickDestinationUseCase.Params(catalogItem))
            // Products opens the product list with the destination's subquery and no prefilled
            // filter, and BrandsScreen opens the guide list. Any destination kind not listed falls
            // to else and gives null.
            val navCommand = when (destination) {
                is CatalogDestination.CategoryUrl -> catalogBaseInDestinations.openSubCategory(
                    categoryUrl = destination.url,
                    subCategoriesData = destination.subCategoriesData
                )
                is CatalogDestination.Products -> catalogBaseInDestinations.openProductsScreen(
                    searchQuery = destination.subquery,
                    prefilledFilter = null
                )
                is CatalogDestination.StaticPage -> catalogBaseOutDestinations.getGuideAction(destination.url)
                is CatalogDestination.BrandsScreen -> catalogBaseInDestinations.openGuideList()
                is CatalogDestination.SearchScreen -> catalogBaseOutDestinations.getGlobalAction()
                is CatalogDestination.Guide -> catalogBaseInDestinations.openGuide(destination.guideId)
                else -> null
            }
            // A null command means the tap does nothing: no navigation and no error.
            if (navCommand != null) {
                navigate(navCommand)
            }
        }
    }

    /** Переход на просмотр файлов */
    fun openFile(filePath: String) {
        // Unlike a category tap, this does not launch a coroutine or call the use case, and the
        // path is passed on unchanged.
        navigate(catalogBaseInDestinations.openFile(filePath))
    }
}
