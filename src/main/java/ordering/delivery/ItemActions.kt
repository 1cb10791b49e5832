/*
 * Routes the per-item callbacks of the delivery products list to DeliveryMethodFragment's view
 * model. Item changes apply delivery, badge and obtain-point taps navigate, a chosen delivery type
 * only goes to analytics, and a changed point opens internal pickup.
 */
package ordering.delivery

import app.analytics.events2.UserPickShippingMethodEvent
import ordering.delivery.products.DeliveryProductsActionListener
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.ordering.data.model.CartItemBadge
import ru.belmevo.ordering.data.model.CartItemFull
import ru.belmevo.ordering.data.model.DeliveryTypeItem
import ru.belmevo.ordering.presentation.delivery.DeliveryMethodFragment

internal class ItemActions(private val fragment: DeliveryMethodFragment) :
    DeliveryProductsActionListener {

    override fun onItemChanged(cartItem: CartItemFull) {
        fragment.viewModel.applyDelivery(cartItem, null)
    }

    override fun onBadgeClick(item: CartItemBadge) {
        fragment.viewModel.navigate(NavigationCommand.ToDirection(BadgeDescriptionAction(item)))
    }

    override fun onDeliveryTypeSelected(deliveryTypeItem: DeliveryTypeItem) {
        // Only reports the pick to analytics; the chosen type is not applied anywhere in this
        // method.
        fragment.viewModel.analyticsViewModel.analyticTracker.dispatch(
            UserPickShippingMethodEvent(deliveryTypeItem)
        )
    }

    override fun onObtainPointSelected(obtainPointId: String, cartItem: CartItemFull) {
        with(fragment.viewModel) {
            // Sends the point id and this item's id to JalraLinAction instead of opening pickup
            // the way onObtainPointChanged does.
            navigate(
                NavigationCommand.ToDirection(
                    JalraLinAction(
                        obtainPointId = obtainPointId,
                        cartItemId = cartItem.cartItemId
                    )
                )
            )
        }
    }

    override fun onObtainPointChanged(obtainPointId: String, cartItem: CartItemFull) {
        with(fragment.viewModel) {
            // Wraps the single cart item id in a list and passes isExpress false, which makes this
            // the per-item counterpart of onAllInOneStoreClick.
            openInternalPickup(
                obtainPointId = obtainPointId,
                cartItemIds = listOf(cartItem.cartItemId),
                isExpress = false
            )
        }
    }
}
