package app.factory2

import ru.belmevo.catalog.domain.CatalogRemoteConfigManager

/**
 * The catalog's feature switches, built by the screens' injectors from the catalog remote config.
 * The remote config carries no switch for the search by photo, so the search bars always offer it.
 */
class CatalogStorageDependency(
    private val catalogRemoteConfigManager: CatalogRemoteConfigManager,
) {
    private val searchByPhotoEnabled = true

    /** Whether the search bars show the "search by photo" menu item. */
    fun isSearchByPhotoEnabled(): Boolean = searchByPhotoEnabled
}
