package ordering.delivery

/**
 * The ways into the delivery-method screen; its view model holds them without reading any.
 */
class InDestinations
