/*
 * Compares delivery variants by dateFrom, casting each generic argument to DeliveryInfoVariant.
 */
package app.ordering.mapper2

import ru.belmevo.ordering.data.model.DeliveryInfoVariant
import comparison.ComparatorUtils

class DeliveryVariantPriceComparator<T> : Comparator<T> {
    override fun compare(v1: T, v2: T): Int =
        ComparatorUtils.compareValues((v1 as DeliveryInfoVariant).dateFrom, (v2 as DeliveryInfoVariant).dateFrom)
}
