/*
 * Maps a courier date-time item to a copy of itself with isConfirmed set to true, so it can be
 * passed as a function value.
 */
package ru.belmevo.ordering.presentation.ordering2.mappers

import delivery.UiCourierDateTimeItem as CourierDateTimeItem

internal object FromDeliveryVariantsToPages1 : (CourierDateTimeItem) -> CourierDateTimeItem {

    override fun invoke(
        deliveryVariant: CourierDateTimeItem
    ): CourierDateTimeItem = deliveryVariant.copy(isConfirmed = true)
}
