package app.catalog

import ru.belmevo.catalog.data.model.CatalogDisplayCode
import ru.belmevo.catalog.data.model.CatalogMenuItemDeeplinkType

/**
 * Shared shape of a catalog menu entry; every member is non-null.
 */
interface CatalogMenuEntry {
    val position: Int
    val title: String
    val deeplinkType: CatalogMenuItemDeeplinkType
    val displayCode: CatalogDisplayCode
}
