/*
 * Holds a merchant's identity and client credentials together as one value.
 */
package app.ordering.cart2

data class AuthEpay(
    val merchantId: String,
    val merchantName: String,
    val clientId: String,
    val clientSecret: String
)
