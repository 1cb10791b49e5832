/*
 * Orders delivery variants by the given comparator first and breaks its ties by dateTo.
 */
package app.ordering.mapper2

import ru.belmevo.ordering.data.model.DeliveryInfoVariant
import comparison.ComparatorUtils

class ChainedDeliveryVariantComparator<T>(priceComparator: DeliveryVariantPriceComparator<T>) : Comparator<T> {
    val fallbackComparator: Comparator<T> = priceComparator

    override fun compare(v1: T, v2: T): Int {
        var compareResult = fallbackComparator.compare(v1, v2)
        if (compareResult == 0)
            // Elements must be DeliveryInfoVariant whatever T is; any other type throws
            // ClassCastException here.
            compareResult = ComparatorUtils.compareValues((v1 as DeliveryInfoVariant).dateTo, (v2 as DeliveryInfoVariant).dateTo)
        return compareResult
    }
}
