/*
 * Scrolls the order screen's scroll view back to the top.
 */
package ordering.orders.navigation

import ru.belmevo.ordering.presentation.orders.order.OrderFragment

class ScrollToTopRunnable(private val fragment: OrderFragment) : Runnable {
    override fun run() {
        // Skipped when the view is gone.
        fragment.run { if (view != null) binding.scrollView.scrollTo(0, 0) }
    }
}
