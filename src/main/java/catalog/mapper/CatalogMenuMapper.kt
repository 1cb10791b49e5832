/*
 * Turns catalog API models into the app's menu, section, brand and category models. Every builder
 * resolves its display code through one lookup table, and menu items also use a second table for
 * deeplink types. Lists are numbered for analytics in two steps: each model is built with position
 * 0, and whoever walks the list then overwrites that with the element's index.
 */
package catalog.mapper

import ru.belmevo.catalog.data.model.Brand
import ru.belmevo.catalog.data.model.CatalogDisplayCode
import ru.belmevo.catalog.data.model.CatalogMenuItem
import ru.belmevo.catalog.data.model.CatalogMenuItemDeeplinkType
import ru.belmevo.catalog.data.model.Category
import ru.belmevo.catalog.data.model.SubCategoriesData
import ru.belmevo.catalog.data.remote.model.ApiCatalogDisplayCode
import ru.belmevo.catalog.data.remote.model.ApiCatalogMenuItemDeeplinkType
import app.api.data.ApiSubCategoriesData as SubCategoriesData2
import app.api.data.CatalogMenuData
import app.api.model3.Brand2 as ApiBrand
import app.api.model3.ApiCategory as ApiCategoryDto
import app.api.model3.ApiPopularSport as ApiCatalogMenuEntry
import app.catalog.CatalogMenu
import app.catalog.PopularSport as CatalogMenuEntryModel
import app.api.model3.ApiCatalogMenuItem as ApiMenuItem
import app.util.mapping.valueMapperOf

class CatalogMenuMapper {

    /**
     * Pairs each API display code with the app code of the same name; every builder below looks
     * its code up here.
     */
    val displayCodes = valueMapperOf(
        ApiCatalogDisplayCode.CATEGORIES to CatalogDisplayCode.CATEGORIES,
        ApiCatalogDisplayCode.PRODUCT_TILES to CatalogDisplayCode.PRODUCT_TILES,
        ApiCatalogDisplayCode.CONTENT_AND_CATEGORY_MENU to CatalogDisplayCode.CONTENT_AND_CATEGORY_MENU,
        ApiCatalogDisplayCode.CONTENT to CatalogDisplayCode.CONTENT
    )

    /**
     * Deeplink type lookup used by toMenuItem.
     */
    val deeplinkTypes = valueMapperOf(
        ApiCatalogMenuItemDeeplinkType.BRANDS to CatalogMenuItemDeeplinkType.BRANDS,
        ApiCatalogMenuItemDeeplinkType.SPORTS to CatalogMenuItemDeeplinkType.SPORTS,
        ApiCatalogMenuItemDeeplinkType.GUIDES to CatalogMenuItemDeeplinkType.GUIDES,
        ApiCatalogMenuItemDeeplinkType.EGC to CatalogMenuItemDeeplinkType.EGC
    )

    /**
     * A null entry still yields a model with an empty name; nothing here rejects it.
     */
    fun toSection(item: ApiCatalogMenuEntry?) = CatalogMenuEntryModel(
        name = item?.name.orEmpty(),
        uri = item?.uri,
        image = item?.image,
        displayCode = displayCodes[item?.displayCode]
    )

    fun toBrand(brand: ApiBrand?) = Brand(
        id = brand?.id.orEmpty(),
        name = brand?.name.orEmpty(),
        url = brand?.url,
        image = brand?.image,
        displayCode = displayCodes[brand?.displayCode]
    )

    /**
     * Builds the item and, recursively, its nested sections, numbering each child by its index
     * among its siblings. The item's own position stays 0 until the caller sets it, as map does
     * for top-level items. For example, sections [A, B] give A position 0 and B position 1, and
     * B's children start again at 0. A null sections list becomes an empty list.
     */
    fun toMenuItem(item: ApiMenuItem): CatalogMenuItem = CatalogMenuItem(
        name = item.name.orEmpty(),
        linkUrl = item.linkUrl,
        displayCode = displayCodes[item.displayCode],
        icon = item.icon,
        sections = item.sections?.mapIndexed { position, it ->
            toMenuItem(it).also {
                it.analytic.setPosition(position)
            }
        } ?: emptyList(),
        deeplinkType = deeplinkTypes[item.deeplinkType],
        analytic = CatalogMenuItem.Analytic(0)
    )

    /**
     * showSubcategories only matters for CONTENT_AND_CATEGORY_MENU: when it is false, that code is
     * cleared to null, so the category carries no display code. Every other code passes through
     * unchanged.
     */
    fun toCategory(category: ApiCategoryDto?, showSubcategories: Boolean): Category {
        var displayCodeType = displayCodes[category?.displayCode]
        if (displayCodeType == CatalogDisplayCode.CONTENT_AND_CATEGORY_MENU && !showSubcategories) {
            displayCodeType = null
        }
        return Category(
            id = category?.id.orEmpty(),
            name = category?.name.orEmpty(),
            uri = category?.uri.orEmpty(),
            image = category?.image,
            displayCode = displayCodeType,
            analytic = Category.Analytic(0)
        )
    }

    /**
     * Numbers the list's categories by position, and a null list gives no categories. The current
     * category is built by the same rules but keeps analytic position 0.
     */
    fun toSubCategories(data: SubCategoriesData2, showSubcategories: Boolean): SubCategoriesData {
        return SubCategoriesData(
            categories = (data.list.orEmpty())
                .mapIndexed { position, item ->
                    toCategory(item, showSubcategories).also {
                        it.analytic.setPosition(position)
                    }
                },
            currentCategory = toCategory(data.current, showSubcategories)
        )
    }

    /**
     * The whole catalog menu: sections and catalog entries, each top-level item numbered by its
     * place in its own list.
     */
    fun map(data: CatalogMenuData): CatalogMenu = CatalogMenu(
        sections = data.getSections().orEmpty().mapIndexed { position, item ->
            toMenuItem(item).also { it.analytic.setPosition(position) }
        },
        categories = data.getCatalog().orEmpty().mapIndexed { position, item ->
            toMenuItem(item).also { it.analytic.setPosition(position) }
        }
    )
}
