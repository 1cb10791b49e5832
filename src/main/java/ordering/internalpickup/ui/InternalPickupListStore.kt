/*
 * Filter screen for internal pickup stores that navigates to the factory-built detail destination
 * for a clicked store and the current query.
 */
package ordering.internalpickup.ui

import app.ordering.cart2.CartItemInternalAvailability
import di.factory.InternalPickupDetailFactory
import app.models.ShopBase2
import app.trainings.BaseFilterFragment
import ru.belmevo.ordering.presentation.internalpickup.list.InternalPickupListAnalyticViewModel

internal class InternalPickupListStore(
    val inDestinations: InternalPickupDetailFactory,
    val analyticViewModel: InternalPickupListAnalyticViewModel
) : BaseFilterFragment() {

    var searchQuery: String = ""

    override fun onStoreClick(store: ShopBase2) {
        navigate(
            inDestinations.create(
                store as CartItemInternalAvailability,
                searchQuery
            )
        )
    }
}
