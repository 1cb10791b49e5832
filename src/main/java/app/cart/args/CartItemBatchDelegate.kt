/*
 * Bridges list callbacks from middle-size cart item views to navigation, analytics and the shared
 * operations handler. A batch of items is reduced to their ids and passed on for removal in one
 * call. Single-item callbacks either open the product card and report it to analytics, or forward
 * the item id to the handler.
 */
package app.cart.args

import app.cart.ui.UiCartItemMiddle
import ru.belmevo.ordering.analytic.model.AnalyticCartItem
import ru.belmevo.ordering.presentation.cart.CartFragment
import ru.belmevo.ordering.presentation.cart.analytic.CartAnalyticViewModel
import ru.belmevo.ordering.presentation.cart.operations.CartItemListener
import ru.belmevo.ordering.presentation.cart.operations.CartItemOperationsHandler
import ru.belmevo.ordering.presentation.cart.operations.CartItemsListener
import ru.belmevo.ordering.presentation.model.UiCartItemId

class CartItemBatchDelegate(
	private val fragment: CartFragment,
	operations: CartItemOperationsHandler,
) : CartItemsListener
{
	private val operations: CartItemListener = operations

	override fun setItems(items: ArrayList<*>) {
		// Every element must be a UiCartItemMiddle, or the cast throws ClassCastException. An
		// empty list passes an empty id list on.
		val listIds: ArrayList<UiCartItemId> = items.mapTo(ArrayList()) { (it as UiCartItemMiddle).cartItemId }
		operations.onRemoveSelected(listIds)
	}

	override fun onItemRemoved(item: UiCartItemMiddle) {
		val viewModel = fragment.viewModel
		viewModel.navigate(viewModel.outDestinations.toProductCard(item.cartItemId.productId, item.cartItemId.sku))
		val cartAnalyticViewModel: CartAnalyticViewModel = viewModel.cartAnalyticViewModel
		val analyticItem: AnalyticCartItem? = cartAnalyticViewModel.findCartItem(item.cartItemId.analyticId)
		if (analyticItem != null) {
			cartAnalyticViewModel.selectItemHelper.track(analyticItem)
		}
	}

	override fun onItemAdded(item: UiCartItemMiddle) {
		operations.onRemoveClick(item.cartItemId)
	}
}
