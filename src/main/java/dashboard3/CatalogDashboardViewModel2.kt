package dashboard3

import app.analytics6.ViewActionBatch
import cart.tracking.ProductTracker
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

/**
 * selectItemHelper is only a constructor parameter. It is not stored as a property.
 */
class CatalogDashboardViewModel2(
    val analyticTracker: ViewActionBatch,
    selectItemHelper: ProductTracker,
) : BaseViewModel() {

    // -1 until a tab visit has been tracked
    var selectedTab: Int = -1
}
