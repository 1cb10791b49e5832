/*
 * Immutable id and name pair; equality and hashing use both fields.
 */
package app.ordering.cart2

data class OrderFilter(
    val id: String,
    val name: String
)
