package ordering

import app.ordering.cart2.CartFull
import ru.belmevo.ordering.data.model.CartItemFull
import ru.belmevo.ordering.data.model.ObviBex
import ru.belmevo.ordering.data.model.ObtainPoint

class CartObtainPointUtils {
    fun CartFull.findPointForItem(cartItem: CartItemFull): ObtainPoint? {
        // An item held by no point gives null; if several points hold it, the first one wins.
        return obtainPoints.firstOrNull { it.cartItems.contains(cartItem) }
    }

    fun CartFull.collectItemGroups(): List<CartItemFull> {
        val obtainedItemGroups = obtainPoints.flatMap { it.cartItems }
        // Unallocated items are merged in, and the whole list is ordered by addition date.
        return (obtainedItemGroups + unallocatedItems).sortedWith(CartItemComparator())
    }

    fun ObviBex.isComplete(): Boolean = !fio.isNullOrBlank() && !email.isNullOrBlank() && !phone.number.isNullOrBlank()
}
