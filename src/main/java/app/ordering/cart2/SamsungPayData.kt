/*
 * Holds merchant id, service id and merchant name as one immutable value.
 */
package app.ordering.cart2

data class SamsungPayData(
    val merchantId: String,
    val serviceId: String,
    val merchantName: String,
)
