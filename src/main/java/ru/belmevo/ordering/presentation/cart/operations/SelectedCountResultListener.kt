/*
 * Turns a count-selection Bundle into a call on the cart operations view model, adding the item's
 * current state found by id.
 */
package ru.belmevo.ordering.presentation.cart.operations

import android.os.Bundle
import ru.belmevo.ordering.presentation.model.UiCartItemId

internal class SelectedCountResultListener(
    private val plugin: CartOperationsPlugin
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // getInt yields 0 when the key is absent.
        val count = bundle.getInt("key_selected_count")
        // Without an id, or with no view model on the host, the result is dropped.
        bundle.getParcelable<UiCartItemId>("key_cart_item_id")?.also { cartItemId ->
            with(plugin.cartOperationsListener) {
                with(host) {
                    cartOperationsViewModel?.let { cartOperationsViewModel ->
                        cartOperationsViewModel.onCountSelected(
                            cartItemId = cartItemId,
                            cartItemState = findCartItemState(cartItemId = cartItemId),
                            count = count
                        )
                    }
                }
            }
        }
    }
}
