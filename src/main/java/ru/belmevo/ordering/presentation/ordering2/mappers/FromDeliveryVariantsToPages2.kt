/*
 * Predicate that reports a courier date-time item's isEnabled flag and can be used wherever a
 * function value is expected.
 */
package ru.belmevo.ordering.presentation.ordering2.mappers

import delivery.UiCourierDateTimeItem as CourierDateTimeItem

internal object FromDeliveryVariantsToPages2 : (CourierDateTimeItem) -> Boolean {

    override fun invoke(
        it: CourierDateTimeItem,
    ): Boolean = it.isEnabled
}
