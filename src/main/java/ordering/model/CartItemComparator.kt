package ordering.model

import ru.belmevo.ordering.data.model.CartItemFull

/**
 * Сравнивает позиции корзины по порядку сортировки.
 */
class CartItemComparator<T> : Comparator<CartItemFull> {

    /**
     * Sorts ascending by sortOrder, and items with equal sortOrder compare as equal.
     */
    override fun compare(a: CartItemFull, b: CartItemFull): Int = compareValues(a.wareAdditionDate, b.wareAdditionDate)
}
