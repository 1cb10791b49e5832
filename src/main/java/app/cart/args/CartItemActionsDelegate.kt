/*
 * Turns actions on a full cart item row into navigation commands or calls on the shared operations
 * handler. Opening a hidden item also reports it to analytics when analytics can find it. Badge
 * taps and quantity changes go out as navigation commands that carry effect objects.
 */
package app.cart.args

import app.cart.ui.UiCartItemFull
import app.theme.hideKeyboard
import kotlin.math.max
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.ordering.analytic.model.AnalyticCartItem
import ru.belmevo.ordering.data.model.CartItemBadge
import ru.belmevo.ordering.presentation.cart.CartFragment
import ru.belmevo.ordering.presentation.cart.analytic.CartAnalyticViewModel
import ru.belmevo.ordering.presentation.cart.operations.CartItemActionListener
import ru.belmevo.ordering.presentation.cart.operations.CartItemListener
import ru.belmevo.ordering.presentation.cart.operations.CartItemOperationsHandler

class CartItemActionsDelegate(
	private val fragment: CartFragment,
	operations: CartItemOperationsHandler,
) : CartItemActionListener
{
	// Only the CartItemListener side of the handler is used here.
	private val operations: CartItemListener = operations

	override fun onItemHidden(item: UiCartItemFull) {
		val viewModel = fragment.viewModel
		viewModel.navigate(viewModel.outDestinations.toProductCard(item.cartItemId.productId, item.cartItemId.sku))
		val cartAnalyticViewModel: CartAnalyticViewModel = viewModel.cartAnalyticViewModel
		// The lookup by analyticId may find nothing. In that case navigation has still happened
		// and nothing is tracked.
		val analyticItem: AnalyticCartItem? = cartAnalyticViewModel.findCartItem(item.cartItemId.analyticId)
		if (analyticItem != null) {
			cartAnalyticViewModel.selectItemHelper.track(analyticItem)
		}
	}

	override fun onItemRemoveClick(item: UiCartItemFull) {
		operations.onRemoveClick(item.cartItemId)
	}

	override fun onItemDetailsClick(item: UiCartItemFull) {
		operations.onFavoriteClick(item)
	}

	override fun onBadgeClick(item: CartItemBadge) {
		// HINT is always shown, POPUP only when it has a description
		when (item.type)
		{
			CartItemBadge.Type.HINT -> {
			}
			// Any badge type other than HINT and POPUP returns without navigating.
			CartItemBadge.Type.POPUP -> if (item.description.isNullOrEmpty()) return
			else -> return
		}
		fragment.viewModel.navigate(NavigationCommand.To(BadgeClickEffect(item)))
	}

	override fun onFavoriteClick(item: UiCartItemFull) {
		fragment.hideKeyboard()
		// Quantity 3 with availableAmount 5 starts at 3 with a max of 50. Quantity 7 with
		// availableAmount 5 starts at 1 with a max of 5. Quantity 0 with stock starts at 1 through
		// max.
		val quantityIsAvailable = item.quantity <= item.availableAmount
		val initialQuantity = if (quantityIsAvailable) max(1, item.quantity) else 1
		val maxQuantity = if (quantityIsAvailable) 50 else item.availableAmount

		fragment.viewModel.navigate(
			NavigationCommand.To(
				ChangeQuantityEffect(item.cartItemId, maxQuantity, initialQuantity)
			)
		)
	}
}
