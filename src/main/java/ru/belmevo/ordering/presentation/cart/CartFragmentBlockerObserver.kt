/*
 * Shows the content blocker when the observed value is false. A true value leaves its visibility
 * as it is.
 */
package ru.belmevo.ordering.presentation.cart

import androidx.core.view.isVisible

internal class CartFragmentBlockerObserver(private val fragment: CartFragment) : (Any?) -> Unit {
    override fun invoke(isEnabled: Any?) {
        if (!(isEnabled as Boolean)) {
            fragment.binding.content.viewContentBlocker.isVisible = true
        }
    }
}
