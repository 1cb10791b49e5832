package app.catalog

import ru.belmevo.catalog.data.model.CatalogDisplayCode
import ru.belmevo.catalog.data.model.CatalogMenuItemDeeplinkType

/**
 * Shared shape of a catalog menu entry; only the position is always there.
 */
interface CatalogMenuEntry {
    val position: Int
    val title: String?
    val deeplinkType: CatalogMenuItemDeeplinkType?
    val displayCode: CatalogDisplayCode?
}
