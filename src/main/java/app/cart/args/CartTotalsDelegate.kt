/*
 * On each cart totals change, sends the pending potential-bonus promos to the screen as a
 * ShowBonusesEffect navigation command.
 */
package app.cart.args

import ru.belmevo.ordering.data.model.CartTotals
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.ordering.presentation.cart.CartFragment
import ru.belmevo.ordering.presentation.cart.operations.CartStateListener

/** Функция для отображения pending actions. */
class CartTotalsDelegate(private val fragment: CartFragment) : CartStateListener
{
	override fun onStateChanged(cartTotals: CartTotals) {
		// A null list becomes empty, so the effect is still sent, with an empty array.
		val potentialBonusesPendingPromos = cartTotals.pendingPotentialBonusesPromo.orEmpty()
		fragment.viewModel.navigate(
			NavigationCommand.To(
				ShowBonusesEffect(potentialBonusesPendingPromos.toTypedArray())
			)
		)
	}
}
