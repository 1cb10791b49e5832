/*
 * Builds the checkout's navigation commands, each wrapping a navigation action in
 * NavigationCommand.ToDirection with the given data as its arguments. No state is kept, so every
 * call yields a new command.
 */
package delivery

import ordering.navigation.CartReceiverNavAction
import ordering.navigation.DeliveryMethodNavAction
import ordering.navigation.ProductListNavAction
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.ordering.data.model.ObtainPointCourierInfo
import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines
import ru.belmevo.ordering.presentation.model.UiCartReceiver
import ru.belmevo.ordering.presentation.ordering2.models.UiProductsDetail

/** Where the new checkout (Ordering2Fragment) goes: the delivery method of some lines, their product list, the receiver. */
class OrderingDestinations {
    /**
     * The lines are copied into an array for the action's argument; courierInfo is passed through
     * as is, null included.
     */
    fun toDeliveryMethod(cartItemIds: List<CartItemIdWithLines>, courierInfo: ObtainPointCourierInfo?): NavigationCommand =
        NavigationCommand.ToDirection(DeliveryMethodNavAction(cartItemIds.toTypedArray(), courierInfo))

    fun navigateProductListScreen(productsDetail: UiProductsDetail): NavigationCommand =
        NavigationCommand.ToDirection(ProductListNavAction(productsDetail))

    fun navigateCartReceiverScreen(receiver: UiCartReceiver): NavigationCommand =
        NavigationCommand.ToDirection(CartReceiverNavAction(receiver))
}
