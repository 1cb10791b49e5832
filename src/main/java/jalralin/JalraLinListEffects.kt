package jalralin

import ordering.jalralin.tab.JalraLinNavigation
import app.ordering.cart2.CartItemExternalAvailability as JalraLinShop
import ru.belmevo.ordering.presentation.jalralin.list.JalraLinListAnalyticViewModel
import app.trainings.BaseFilterFragment as BaseStoreViewModel
import app.models.ShopBase2 as Store

internal class JalraLinListEffects(
    private val inDestinations: JalraLinNavigation,
    val analyticViewModel: JalraLinListAnalyticViewModel
) : BaseStoreViewModel() {

    /**
     * Never changes, so every detail action receives the same query.
     */
    private val query = ""

    override fun onStoreClick(store: Store) {
        // Only JalraLinShop stores may reach this method. Any other Store fails the cast
        // with ClassCastException.
        navigate(inDestinations.createDetailAction(store as JalraLinShop, query))
    }
}
