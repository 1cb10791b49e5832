/*
 * Orders cart entries by ware addition date, with ComparatorUtils comparing the dates.
 */
package app.ordering.mapper2

import comparison.ComparatorUtils
import ru.belmevo.ordering.data.model.CartItemFull

internal class CartItemComparator<T> : Comparator<T> {
    override fun compare(lhs: T, rhs: T) : Int {
        // Elements that are not CartItemFull make these casts throw.
        return ComparatorUtils.compare((lhs as CartItemFull).wareAdditionDate, (rhs as CartItemFull).wareAdditionDate)
    }
}
