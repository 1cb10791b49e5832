/*
 * Holds the category screen's state on top of the shared catalog view model, and hands it the
 * inbound and outbound destinations and the click use case. It adds a menu entry type that holds
 * only a URL, a live event of catalog destination results, and the handler for the scan button.
 */
package app.category.routing

import app.catalog.CatalogMenuEntry
import app.result.Result2
import livedata.MutableLiveEvent
import ru.belmevo.catalog.data.model.CatalogDisplayCode
import ru.belmevo.catalog.data.model.CatalogMenuItemDeeplinkType
import ru.belmevo.catalog.domain.CatalogDestination
import ru.belmevo.catalog.domain.GetCategoryClickDestinationUseCase
import ru.belmevo.catalog.presentation.basecatalog.BaseCatalogViewModel
import navigation3.NavigationActions

class CategoryViewModel(
    val outDestinations: CategoryOutDestinations,
    val getCategoryClickDestinationUseCase: GetCategoryClickDestinationUseCase,
    val inDestinations: CategoryRouterInDestinations,
    val uriUtil: UriUtil,
) : BaseCatalogViewModel(
    inDestinations,
    outDestinations,
    getCategoryClickDestinationUseCase,
) {
    /**
     * Wraps a bare URL as a menu entry: the URL doubles as the title, position is 0, and the
     * display code and deeplink type are null.
     */
    data class CatalogItemOnlyUrl(
        val url: String,
    ) : CatalogMenuEntry {
        override val displayCode: CatalogDisplayCode? = null
        override val title: String = url
        override val deeplinkType: CatalogMenuItemDeeplinkType? = null
        override val position: Int = 0
    }

    val _destinations = MutableLiveEvent<Result2<CatalogDestination>>()
    val destinations = _destinations

    /** The search bar's scan item: opens the barcode scanner (as the category screen's own menu item does). */
    fun onScanBarcodeClicked() = navigate(NavigationActions.openBarcodeScanner())
}
