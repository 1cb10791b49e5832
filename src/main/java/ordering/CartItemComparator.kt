/*
 * Orders cart items by addition date, oldest first; compareValues puts null dates first.
 */
package ordering

import ru.belmevo.ordering.data.model.CartItemFull

class CartItemComparator : Comparator<CartItemFull> {
    override fun compare(lhs: CartItemFull, rhs: CartItemFull): Int {
        return compareValues(lhs.wareAdditionDate, rhs.wareAdditionDate)
    }
}
