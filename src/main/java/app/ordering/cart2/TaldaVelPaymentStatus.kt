package app.ordering.cart2

/** How the SberPay ("TaldaVel") payment of an order ended, as its return link told. */
data class TaldaVelPaymentStatus(
    val orderNumber: String,
    val isSuccess: Boolean
)
