/*
 * Builds the cart content for one obtain point from two parts: an info banner, chosen by which
 * delivery variant is filled in, and the ids of the point's cart items. The banner text comes from
 * the titles and formatters held by the injected provider. The full obtain point list is used only
 * to collect ids for the courier banner.
 */
package di.factories

import app.ordering.model.ObtainPointPotentialOrder
import delivery.ui.UiOrderingCartContent
import delivery.ui.UiOrderingInfoBanner

internal class ObtainPointDeliveryMapper(
    private val deliveryContentMapper: OrderingTitlesProvider,
) {
    fun mapObtainPoint(
        obtainPoint: ObtainPointPotentialOrder,
        obtainPoints: List<ObtainPointPotentialOrder>,
    ): UiOrderingCartContent {
        val deliveryInfo = obtainPoint.deliveryInfo
        // The checks run in this order, so a point with both intPickup and delivery set gets the
        // pickup banner. A point with none of the three fails with an IllegalStateException from
        // error.
        val orderInfo = when {
            deliveryInfo.intPickup != null -> {
                val intPickup = deliveryInfo.intPickup ?: throw IllegalStateException()
                val shopAddress = intPickup.shopAddress
                // Both the date text and the hasDeliveryInfo flag depend on inventory. Without it,
                // the text is null and the flag is false.
                val hasDeliveryInfo = intPickup.inventory != null
                // The inventory is destructured into begin and end, and the shop inventory
                // formatter turns the pair into one string.
                val receivingDateText =
                    intPickup.inventory?.let { (begin, end) ->
                        deliveryContentMapper.shopInventoryFormatter
                            .format(begin, end)
                    }
                UiOrderingInfoBanner.PickupInfoBanner(
                    title = deliveryContentMapper.pickupInfoTitle,
                    shopAddress = shopAddress,
                    receivingDateText = receivingDateText,
                    hasDeliveryInfo = hasDeliveryInfo,
                )
            }
            deliveryInfo.extPickup != null -> {
                val pickupInfo = deliveryInfo.extPickup ?: throw IllegalStateException()
                val shopAddress = pickupInfo.pickPointTypeName
                UiOrderingInfoBanner.PickPointInfoBanner(
                    shopAddress = shopAddress,
                    canPickupDate = pickupInfo.pickPointAddress,
                    icon = pickupInfo.pickPointTypeIcon
                )
            }
            deliveryInfo.delivery != null -> {
                val courier = deliveryInfo.delivery ?: throw IllegalStateException()
                val receivingDateText = deliveryContentMapper.addressFormatter
                    .formatAddress(courier)

                // The ids come from every point in obtainPoints, not only from the one being
                // mapped.
                UiOrderingInfoBanner.CourierInfoBanner(
                    title = deliveryContentMapper.courierInfoTitle,
                    addressText = receivingDateText,
                    obtainPointsIds = obtainPoints.map { it.obtainPointId },
                    delivery = courier,
                )
            }
            else -> error("Incorrect Obtain Point fields")
        }
        // Only the cart item ids are kept, in the point's own order, in a new mutable list.
        val cartItems =
            obtainPoint.cartItems.mapTo(mutableListOf()) { it.cartItemId }
        return UiOrderingCartContent(orderInfo, cartItems)
    }
}
