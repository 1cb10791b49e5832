/*
 * Two UI-side delivery choices, SELF and COURIER.
 */
package ru.belmevo.ordering.presentation.model

enum class UiDeliveryType {
    SELF,
    COURIER
}
