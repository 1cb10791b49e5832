/*
 * Forwards delete and restore callbacks for a deleted cart item row straight to the shared
 * operations handler. It keeps no state and adds no checks, so the handler decides what each one
 * does.
 */
package app.cart.args

import app.cart.ui.UiCartItemMiddle
import ru.belmevo.ordering.presentation.cart.operations.CartItemListener
import ru.belmevo.ordering.presentation.cart.operations.CartItemOperationsHandler
import ru.belmevo.ordering.presentation.cart.operations.DeletedItemListener

/** CartFragment: item Listener Delegate */
class CartItemClickDelegate(
	operations: CartItemOperationsHandler
) : DeletedItemListener
{
	private val operations: CartItemListener = operations

	override fun onItemDeleted(item: UiCartItemMiddle) {
		operations.onCompletelyDeleteClick(item)
	}

	override fun onItemRestored(item: UiCartItemMiddle) {
		operations.onRestoreClick(item)
	}
}
