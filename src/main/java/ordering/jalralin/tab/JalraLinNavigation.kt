/*
 * Builds the command that opens the detail screen for one store's availability entry. It copies
 * the store's pickpoint, dates, prepay flag and delivery cost, plus the obtain point id, into
 * JalraLinDetailParams and wraps them in ActionJalraLinTabToDetail.
 */
package ordering.jalralin.tab

import app.ordering.cart2.CartItemExternalAvailability
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.ordering.presentation.jalralin.detail.JalraLinDetailParams

class JalraLinNavigation {

    fun createDetailAction(
        store: CartItemExternalAvailability,
        obtainPointId: String,
    ): NavigationCommand.To {
        val pickpoint = store.pickpoint
        // availabDate holds territoryDate and availabTime holds availabilityDate, and each is
        // passed below to the parameter named after its source, so neither date is swapped.
        val availabDate = store.territoryDate
        val availabTime = store.availabilityDate
        val needPrepay = store.needPrepay
        val deliveryCost = store.deliveryCost
        // shopName is the pickpoint type id.
        val shopName = pickpoint.type.id

        val detailParams = JalraLinDetailParams(
            pickpoint = pickpoint,
            availabilityDate = availabTime,
            territoryDate = availabDate,
            needPrepay = needPrepay,
            deliveryCost = deliveryCost,
            obtainPointId = obtainPointId,
            shopName = shopName
        )

        val destination = ActionJalraLinTabToDetail(detailParams)

        return NavigationCommand.To(destination)
    }
}
