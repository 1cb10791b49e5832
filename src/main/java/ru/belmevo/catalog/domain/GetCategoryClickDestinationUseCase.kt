/*
 * Decides where a tap on a catalog menu entry leads. execute checks in order: a deeplink type maps
 * straight to a fixed screen, a positive position yields MenuItem2, a missing title yields
 * SalesScreen, and otherwise the display code picks the destination. Without a known display code,
 * getNavigationWithoutDisplayCode treats a numeric title as a guide id, or loads subcategories and
 * decides by the loaded category's display code. CONTENT entries go through
 * getStaticPageOrCategory, which asks the resolver whether a static page exists and falls back to
 * a category URL.
 */
package ru.belmevo.catalog.domain

import app.catalog.CatalogMenuEntry
import logging.Logger
import ru.belmevo.catalog.data.model.CatalogDisplayCode
import ru.belmevo.catalog.data.model.CatalogMenuItem
import ru.belmevo.catalog.data.model.CatalogMenuItemDeeplinkType
import ru.belmevo.catalog.data.model.SubCategoriesData
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

/**
 * Определяет [CatalogDestination] при нажатии на пункт каталога
 */
public class GetCategoryClickDestinationUseCase(
    private val getSubCategoriesUseCase: GetSubCategoriesUseCase,
    private val isStaticPageExistsUseCase: UriResolver,
) : UseCaseUnary<GetCategoryClickDestinationUseCase.Params, CatalogDestination>() {

    public data class Params(val item: CatalogMenuEntry)

    override suspend fun execute(params: Params): CatalogDestination {
        params.item.deeplinkType?.let { servicesDeeplinkType ->
            return when (servicesDeeplinkType) {
                CatalogMenuItemDeeplinkType.BRANDS -> CatalogDestination.MainScreen
                CatalogMenuItemDeeplinkType.SPORTS -> CatalogDestination.CartScreen
                CatalogMenuItemDeeplinkType.GUIDES -> CatalogDestination.BrandsScreen
                CatalogMenuItemDeeplinkType.EGC -> CatalogDestination.SearchScreen
            }
        }

        /**
         * This is checked before the title and display code, so any entry with a positive position
         * becomes MenuItem2 whatever else it holds.
         */
        if (params.item.position > 0) {
            return CatalogDestination.MenuItem2(params.item as CatalogMenuItem)
        }

        /**
         * The title serves as the navigation URL, and without one SalesScreen is the fallback.
         */
        val navigationUrl = params.item.title ?: return CatalogDestination.SalesScreen
        return when (params.item.displayCode) {
            // No subcategories have been loaded on this path, so null is passed along.
            CatalogDisplayCode.CATEGORIES -> CatalogDestination.CategoryUrl(navigationUrl, null)
            CatalogDisplayCode.CONTENT -> getStaticPageOrCategory(navigationUrl, null)
            CatalogDisplayCode.CONTENT_AND_CATEGORY_MENU -> getStaticPageOrCategory(navigationUrl, null)
            CatalogDisplayCode.PRODUCT_TILES -> CatalogDestination.Products(navigationUrl)
            else -> getNavigationWithoutDisplayCode(navigationUrl)
        }
    }

    private suspend fun getNavigationWithoutDisplayCode(navigationUrl: String): CatalogDestination {
        // A title that parses as an Int leads to a guide, and the id is re-printed from the
        // number, so "007" becomes "7".
        navigationUrl.toIntOrNull()?.run {
            return CatalogDestination.Guide(toString())
        }
        val response = try {
            // Отбрасываем query-часть ссылки
            val queryIndex = navigationUrl.indexOf("?").takeIf { it >= 0 }
            // Only the stripped path is looked up, for example "a/b" for "a/b?x=1", while the
            // destinations below keep the full URL.
            getSubCategoriesUseCase.execute(
                GetSubCategoriesUseCase.Params(navigationUrl.substring(0, queryIndex ?: navigationUrl.length))
            )
        } catch (e: Exception) {
            // Any failure of the lookup is logged and ends in SalesScreen instead of propagating.
            Logger.error(e)
            return CatalogDestination.SalesScreen
        }
        return when (response.currentCategory.displayCode) {
            CatalogDisplayCode.CATEGORIES -> CatalogDestination.CategoryUrl(
                url = navigationUrl,
                subCategoriesData = response
            )
            CatalogDisplayCode.CONTENT -> getStaticPageOrCategory(navigationUrl, response)
            CatalogDisplayCode.CONTENT_AND_CATEGORY_MENU -> getStaticPageOrCategory(navigationUrl, response)
            CatalogDisplayCode.PRODUCT_TILES -> CatalogDestination.Products(navigationUrl)
            else -> CatalogDestination.SalesScreen
        }
    }

    private suspend fun getStaticPageOrCategory(
        navigationUrl: String,
        subCategoriesData: SubCategoriesData?,
    ): CatalogDestination {
        val isStaticPage = isStaticPageExistsUseCase.resolve(
            UriResolver.Params(navigationUrl)
        )
        // A null answer from the resolver counts as no static page.
        return if (isStaticPage == true) {
            CatalogDestination.StaticPage(navigationUrl)
        } else {
            CatalogDestination.CategoryUrl(
                url = navigationUrl,
                subCategoriesData = subCategoriesData
            )
        }
    }
}
