/*
 * Fragment-result callback that reloads the fragment's order whenever any result arrives; key and
 * bundle are ignored.
 */
package ru.belmevo.ordering.presentation.orders.order

import android.os.Bundle

internal class Launch3dsApproveListener(
    private val fragment: OrderFragment,
) : Function2<String, Bundle, Unit> {

    override fun invoke(requestKey: String, bundle: Bundle) {
        fragment.refreshOrder()
    }
}
