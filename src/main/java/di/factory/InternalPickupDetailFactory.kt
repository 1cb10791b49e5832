/*
 * Builds the command that opens the internal pickup detail screen for one store's availability
 * entry. create maps the CartItemInternalAvailability fields into InternalPickupDetailParams,
 * wraps them in InternalPickupDetailAction, and returns the result as a NavigationCommand.To for a
 * view model to issue.
 */
package di.factory

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.ordering.presentation.internalpickup.detail.InternalPickupDetailParams
import app.ordering.cart2.CartItemInternalAvailability

internal object InternalPickupDetailFactory {

    /**
     * Holds no state of its own, so each call builds a new command from its two arguments.
     */
    fun create(
        store: CartItemInternalAvailability,
        obtainPointId: String
    ): NavigationCommand.To {
        return NavigationCommand.To(
            InternalPickupDetailAction(
                params = with(store) {
                    // Copies the store's fields into params; obtainPointId comes from the caller, not the store.
                    InternalPickupDetailParams(
                        shopNumber = shop.shopNumber,
                        shopName = shop.name,
                        dateTime = totalAvailabilityDateTime,
                        date = territoryDate,
                        flag = totalPrepay,
                        availability = availability,
                        pickupNote = trafficLightsLevelImage,
                        deliveryNote = trafficLightsLevelCaption,
                        obtainPointId = obtainPointId
                    )
                }
            )
        )
    }
}
