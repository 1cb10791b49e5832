/*
 * Turns taps on the cart's bank product banners, and the clearing of that list, into navigation
 * commands on the fragment's view model. A credit product tap also sends an analytics event before
 * navigating. The banner's url picks the destination.
 */
package app.cart.args

import app.analytics.events3.CartPageCreditClickEvent
import androidx.navigation.ActionOnlyNavDirections as NavigationAction
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.ordering.presentation.cart.CartFragment
import ru.belmevo.ordering.presentation.cart.operations.BankProductListener
import ru.belmevo.ordering.presentation.cart.product.BankProductsAdapter

class BankProductsDelegate(private val fragment: CartFragment) : BankProductListener
{
	override fun onBankProductClick(item: BankProductsAdapter.BankProductItem) {
		// Only CREDIT items are tracked, but every item, credit or not, still navigates below.
		if (item.type == BankProductsAdapter.BankProductItem.Type.CREDIT) {
			fragment.viewModel.cartAnalyticViewModel.analyticTracker.track(
				CartPageCreditClickEvent
			)
		}
		val viewModel = fragment.viewModel
		viewModel.navigate(viewModel.outDestinations.toBankProduct(item.cartBanner.url))
	}

	override fun onBankProductsCleared() {
		fragment.viewModel.navigate(
			NavigationCommand.To(
				NavigationAction(
					R.id.action_cartFragment_to_notInstallmentProductsFragment
				)
			)
		)
	}
}
