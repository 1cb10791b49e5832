/*
 * Holds the delivery tab, obtain point and pickup point mappers together as one injectable value.
 */
package di.factories

import ru.belmevo.ordering.presentation.ordering2.mappers.OrderingObtainPointsMapper

internal class DeliveryMappersBundle(
    val deliveryTabMapper: DeliveryTabMapper,
    val deliveryMapper: OrderingObtainPointsMapper,
    val selfObtainPointMapper: PickupPointMapper,
)
