/*
 * Names which checkout check failed and its obtain point index; customer and privacy use 0.
 */
package ru.belmevo.ordering.presentation.ordering.validation

data class OrderingValidationError(
    val type: Type,
    val position: Int
) {
    enum class Type {
        CUSTOMER, PAYMENT,
        COURIER_DATE_TIME, COURIER_ADDRESS,
        RECEIVER,
        PRIVACY,
    }
}
