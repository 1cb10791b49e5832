/*
 * Calls the fragment's show method each time it is invoked.
 */
package ru.belmevo.ordering.presentation.cart

class ShowCartAction(private val fragment: CartFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.show()
    }
}
