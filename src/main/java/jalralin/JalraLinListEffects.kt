package jalralin

import ordering.jalralin.tab.JalraLinNavigation
import externalshops.JalraLinShop
import ru.belmevo.ordering.presentation.jalralin.list.JalraLinListAnalyticViewModel
import storelist.BaseStoreViewModel
import stores.Store

internal class JalraLinListEffects(
    private val inDestinations: JalraLinNavigation,
    private val analyticViewModel: JalraLinListAnalyticViewModel
) : BaseStoreViewModel() {

    /**
     * Never changes, so every detail action receives the same query.
     */
    private val query = ""

    override fun onClicked(store: Store) {
        // Only JalraLinShop stores may reach this method. Any other Store fails the cast
        // with ClassCastException.
        navigate(inDestinations.createDetailAction(store as JalraLinShop, query))
    }
}
