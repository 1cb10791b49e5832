/*
 * Answers the cart-totals callbacks for DeliveryMethodFragment through its view model. onRefresh
 * either moves on to ordering or selects the first item group that has no delivery info.
 * onTotalsLoaded opens the bonuses dialog with the pending promos.
 */
package ordering.delivery

import androidx.lifecycle.MutableLiveData
import app.ordering.cart2.CartFull
import ordering.CartObtainPointUtils
import ordering.totals.CartTotalsListener
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.ordering.data.model.CartItemFull
import ru.belmevo.ordering.data.model.CartTotals
import ru.belmevo.ordering.presentation.delivery.DeliveryMethodFragment

internal class CartActions(private val fragment: DeliveryMethodFragment) : CartTotalsListener {

    override fun onRefresh() {
        with(fragment.viewModel) {
            // Does nothing when no cart has been loaded into the LiveData yet.
            val cart = cartLiveData.value as CartFull? ?: return
            val groups = fragment.cartFullHelper.collectItemGroups(cart)
            // all is true for an empty list, so a cart with no item groups goes straight to
            // ordering.
            val hasAllObtainPoints = groups.all { cartItem ->
                fragment.cartFullHelper.findPointForItem(cart, cartItem)?.deliveryInfo != null
            }
            if (hasAllObtainPoints) {
                navigateToOrdering()
            } else {
                // Repeats the same test as above, so it picks the first group that made all return
                // false.
                val itemWithoutPoint = groups.first { cartItem ->
                    fragment.cartFullHelper.findPointForItem(cart, cartItem)?.deliveryInfo == null
                }
                val events = selectedCartItemEvents as MutableLiveData<CartItemFull>
                events.value = itemWithoutPoint
            }
        }
    }

    override fun onTotalsLoaded(cartTotals: CartTotals) {
        with(fragment.viewModel) {
            // A null promo list becomes an empty array, so the bonuses dialog still opens.
            val promoList = cartTotals.pendingPotentialBonusesPromo.orEmpty().toTypedArray()
            navigate(NavigationCommand.ToDirection(CartBonusesAction(promoList)))
        }
    }
}
