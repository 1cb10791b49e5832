/*
 * Wraps a single order number; two instances are equal when their numbers match.
 */
package app.ordering.cart2

data class OrderSimpleModel (
    val orderNumber: String
)
