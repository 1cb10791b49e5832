/*
 * Returns the fragment's bottom offset, asking for it again on every call.
 */
package ru.belmevo.ordering.presentation.cart

class CartOperationsOffsetAction(private val fragment: CartFragment) : () -> Number {
    override fun invoke(): Number = fragment.getBottomOffset()
}
