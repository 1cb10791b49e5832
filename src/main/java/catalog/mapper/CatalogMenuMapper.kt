package catalog.mapper

import ru.belmevo.catalog.data.model.Brand
import ru.belmevo.catalog.data.model.CatalogDisplayCode
import ru.belmevo.catalog.data.model.CatalogMenuItem
import ru.belmevo.catalog.data.model.CatalogMenuItemDeeplinkType
import ru.belmevo.catalog.data.model.Category
import ru.belmevo.catalog.data.model.SubCategoriesData
import ru.belmevo.catalog.data.remote.model.ApiCatalogDisplayCode
import ru.belmevo.catalog.data.remote.model.ApiCatalogMenuItemDeeplinkType
import app.api.data.SubCategoriesData2
import app.api.model3.Brand2 as ApiBrand
import app.api.model3.ApiCategory2 as ApiCategoryDto
import app.catalog.CatalogMenuEntry as ApiCatalogMenuEntry
import app.catalog.CatalogMenuEntry as CatalogMenuEntryModel
import app.api.model3.CatalogMenuItem2 as ApiMenuItem
import app.util.mapping.valueMapperOf

class CatalogMenuMapper {

    /**
     * Maps each API display code to the model code of the same name. Lookups take nullable keys
     * and may return null, as toCategory shows by assigning null to the result.
     */
    val displayCodes = valueMapperOf(
        ApiCatalogDisplayCode.CATEGORIES to CatalogDisplayCode.CATEGORIES,
        ApiCatalogDisplayCode.PRODUCT_TILES to CatalogDisplayCode.PRODUCT_TILES,
        ApiCatalogDisplayCode.CONTENT_AND_CATEGORY_MENU to CatalogDisplayCode.CONTENT_AND_CATEGORY_MENU,
        ApiCatalogDisplayCode.CONTENT to CatalogDisplayCode.CONTENT
    )

    /**
     * Covers only these four deeplink types. Used by toMenuItem.
     */
    val deeplinkTypes = valueMapperOf(
        ApiCatalogMenuItemDeeplinkType.BRANDS to CatalogMenuItemDeeplinkType.BRANDS,
        ApiCatalogMenuItemDeeplinkType.SPORTS to CatalogMenuItemDeeplinkType.SPORTS,
        ApiCatalogMenuItemDeeplinkType.GUIDES to CatalogMenuItemDeeplinkType.GUIDES,
        ApiCatalogMenuItemDeeplinkType.EGC to CatalogMenuItemDeeplinkType.EGC
    )

    fun toSection(item: ApiCatalogMenuEntry?) = CatalogMenuEntryModel(
        title = item?.title.orEmpty(),
        deeplink = item?.uri,
        link = item?.displayCode.orEmpty(),
        deeplinkType = displayCodes[item?.deeplinkType]
    )

    fun toBrand(brand: ApiBrand?) = Brand(
        name = brand?.name.orEmpty(),
        uri = brand?.url.orEmpty(),
        image = brand?.image,
        displayCode = brand?.displayCode,
        displayCodeType = displayCodes[brand?.id]
    )

    /**
     * Recursive: each nested section is mapped the same way, as deep as the API nesting goes. Null
     * sections give an empty list. The item starts with analytic position 0. Only its children get
     * their index here, so a top-level position must be set by the caller.
     */
    fun toMenuItem(item: ApiMenuItem): CatalogMenuItem = CatalogMenuItem(
        deeplink = item.linkUrl.orEmpty(),
        link = item.displayCode,
        displayCodeType = displayCodes[item.displayCodeType],
        icon = item.icon,
        secondaryItems = item.sections?.mapIndexed { position, it ->
            toMenuItem(it).also {
                // 0-based index within the parent's sections, set after construction because
                // Analytic starts at 0.
                it.analytic.position = position
            }
        } ?: emptyList(),
        deeplinkType = deeplinkTypes[item.deeplinkType],
        analytic = CatalogMenuItem.Analytic(0)
    )

    /**
     * A null category gives empty id, name and uri with a null image.
     */
    fun toCategory(category: ApiCategoryDto?, showSubcategories: Boolean): Category {
        var displayCodeType = displayCodes[category?.displayCode]
        // With subcategories hidden, the combined content and category menu code is dropped to
        // null, so that display type is not used. Other codes pass through.
        if (displayCodeType == CatalogDisplayCode.CONTENT_AND_CATEGORY_MENU && !showSubcategories) {
            displayCodeType = null
        }
        return Category(
            categoryId = category?.categoryId.orEmpty(),
            name = category?.name.orEmpty(),
            uri = category?.uri.orEmpty(),
            image = category?.image,
            displayCodeType = displayCodeType,
            analytic = Category.Analytic(0)
        )
    }

    /**
     * Child positions are 0-based list indexes. The parent keeps position 0 and gets the same
     * showSubcategories rule. A null list gives no items.
     */
    fun toSubCategories(data: SubCategoriesData2, showSubcategories: Boolean): SubCategoriesData {
        return SubCategoriesData(
            items = (data.list.orEmpty())
                .mapIndexed { position, item ->
                    toCategory(item, showSubcategories).also {
                        it.analytic.position = position
                    }
                },
            parentCategory = toCategory(data.current, showSubcategories)
        )
    }
}
