/*
 * Reloads the order, then scrolls the page back to its top.
 */
package ru.belmevo.ordering.presentation.orders.order

import android.os.Bundle
import ordering.orders.navigation.ScrollToTopRunnable

/**
 * Реагирует на отмену заказа
 */
internal class OrderCancelListener(
    private val fragment: OrderFragment,
) : Function2<String, Bundle, Unit> {

    override fun invoke(requestKey: String, bundle: Bundle) {
        fragment.refreshOrder()
        // post defers the scroll to a later main-thread message, after this callback returns.
        fragment.binding.scrollView.post(ScrollToTopRunnable(fragment))
    }
}
