package app.ordering.factories

import app.callbacks2.AppCallbacks
import ru.belmevo.ordering.presentation.ordering.OrderingFragment

/**
 * Each callback maps to a navigation target: dismiss to main, show to cart, reset to the previous
 * screen, refresh to support.
 */
class OrderingCallbacks(
    val fragment: OrderingFragment
) : AppCallbacks {

    override fun dismiss() {
        val viewModel = fragment.viewModel
        viewModel.navigate(viewModel.destinations.toMain())
    }

    override fun show() {
        val viewModel = fragment.viewModel
        viewModel.navigate(viewModel.destinations.toCart())
    }

    override fun reset() {
        val viewModel = fragment.viewModel
        viewModel.navigate(viewModel.destinations.toPreviousScreen())
    }

    override fun refresh() {
        val viewModel = fragment.viewModel
        viewModel.navigate(viewModel.destinations.toSupport())
    }
}
