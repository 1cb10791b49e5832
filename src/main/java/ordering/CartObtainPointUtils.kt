/*
 * Helpers for a full cart: finding the obtain point holding an item, listing every item in
 * addition-date order, and checking recipient details.
 */
package ordering

import app.ordering.cart2.CartFull
import ru.belmevo.ordering.data.model.CartItemFull
import ru.belmevo.ordering.data.model.ObviBex
import ru.belmevo.ordering.data.model.ObtainPoint

class CartObtainPointUtils {
    fun findPointForItem(cartFull: CartFull, cartItem: CartItemFull): ObtainPoint? = with(cartFull) {
        // Matches by equality; returns null when no point holds the item.
        obtainPoints.firstOrNull { it.cartItems.contains(cartItem) }
    }

    fun collectItemGroups(cartFull: CartFull): List<CartItemFull> = with(cartFull) {
        // Items from all points plus unallocated ones are kept, duplicates included.
        val obtainedItemGroups = obtainPoints.flatMap { it.cartItems }
        (obtainedItemGroups + unallocatedItems).sortedWith(CartItemComparator())
    }

    /**
     * True only when name, email and the phone's national number are all non-blank.
     */
    fun ObviBex.isComplete(): Boolean = !fio.isNullOrBlank() && !email.isNullOrBlank() && !phone.nationalNumber.isNullOrBlank()
}
