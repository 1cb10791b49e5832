package di.factories

/**
 * Holds three delivery mappers so they can be passed as one argument.
 */
internal class DeliveryMappersBundle(
    val deliveryTabMapper: DeliveryTabMapper,
    val deliveryMapper: ObtainPointDeliveryMapper,
    val selfObtainPointMapper: PickupPointMapper,
)
