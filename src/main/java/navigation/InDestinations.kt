package navigation

/**
 * The ways into the cart screen; the cart view model holds them without reading any.
 */
class InDestinations
