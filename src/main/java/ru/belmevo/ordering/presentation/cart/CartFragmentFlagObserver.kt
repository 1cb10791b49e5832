/*
 * When the observed flag is false, the single-switch list is emptied. True changes nothing.
 */
package ru.belmevo.ordering.presentation.cart

internal class CartFragmentFlagObserver(private val fragment: CartFragment) : (Any?) -> Unit {
    override fun invoke(flag: Any?) {
        if (!(flag as Boolean)) {
            fragment.singleSwitchAdapter.submitList(ArrayList())
        }
    }
}
