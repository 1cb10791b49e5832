/*
 * Compares delivery variants by isExpress with the arguments swapped, reversing ComparatorUtils'
 * order.
 */
package app.ordering.mapper2

import ru.belmevo.ordering.data.model.DeliveryInfoVariant
import comparison.ComparatorUtils

class DeliveryVariantReverseFComparator<T> : Comparator<T> {
    override fun compare(v1: T, v2: T): Int =
        ComparatorUtils.compareValues((v2 as DeliveryInfoVariant).isExpress, (v1 as DeliveryInfoVariant).isExpress)
}
