/*
 * Sends the cart's receiver-edit action to navigation through the ordering fragment's view model,
 * using the receiver of the currently loaded cart.
 */
package ordering.navigation

import ordering.cart.ui.CartActionListener
import ru.belmevo.ordering.presentation.ordering2.Ordering2Fragment

class CartReceiverCallback(val fragment: Ordering2Fragment) : CartActionListener {

    override fun onReceiverEditPressed() {
        fragment.viewModel.apply {
            // No navigation happens if the cart value or its valueOrNull is null.
            cart.value?.valueOrNull?.let { ordering ->
                navigate(inDestinations.navigateCartReceiverScreen(ordering.receiver))
            }
        }
    }
}
