package app.catalog.menu

import ru.belmevo.catalog.data.model.Brand
import ru.belmevo.catalog.data.model.CatalogMenuItem
import ru.belmevo.catalog.data.model.Category

/**
 * A catalog menu entry as the menu analytics events see it: a menu section, a category or a brand.
 */
sealed class CatalogMenuItem2 {

    data class MenuItemMenu(val menuItem: CatalogMenuItem) : CatalogMenuItem2()

    data class MenuItemCategory(val category: Category) : CatalogMenuItem2()

    data class MenuItemBrand(val brand: Brand) : CatalogMenuItem2()
}
