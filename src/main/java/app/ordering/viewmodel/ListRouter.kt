package app.ordering.viewmodel

/**
 * The ways into the sign-in suggestion sheet (DeliveryMethodSelfViewModel's inDestinations); the
 * sheet reads none of them.
 */
class ListRouter
