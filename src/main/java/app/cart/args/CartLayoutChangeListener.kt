/*
 * Runs one analytics check of which cart items are visible, after the next layout of the view it
 * is attached to.
 */
package app.cart.args

import android.view.View
import ru.belmevo.ordering.databinding.LayoutCartContentBinding as FragmentContainerBinding
import ru.belmevo.ordering.presentation.cart.CartFragment

class CartLayoutChangeListener(
    private val fragment: CartFragment,
    private val binding: FragmentContainerBinding,
) : View.OnLayoutChangeListener
{
	override fun onLayoutChange(
		view: View,
		left: Int,
		top: Int,
		right: Int,
		bottom: Int,
		oldLeft: Int,
		oldTop: Int,
		oldRight: Int,
		oldBottom: Int,
	) {
		// Removing itself first makes this listener fire only once. The view check skips the work
		// if the fragment's view is already gone.
		view.removeOnLayoutChangeListener(this)
		if (fragment.view != null) fragment.cartAnalyticPlugin.checkItemsVisible(
			binding.recyclerViewCart
		)
	}
}
