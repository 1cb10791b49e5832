package catalognavigation

import ru.belmevo.catalog.data.model.SubCategoriesData
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Commands to the catalog's own screens that every catalog view model may open when a category is
 * tapped (see BaseCatalogViewModel).
 */
interface CatalogBaseInDestinations {
    fun openSubCategory(categoryUrl: String, subCategoriesData: SubCategoriesData?): NavigationCommand

    fun openProductsScreen(searchQuery: String?, prefilledFilter: String?): NavigationCommand

    fun openGuideList(): NavigationCommand

    fun openGuide(guideId: String): NavigationCommand

    fun openFile(filePath: String): NavigationCommand
}
