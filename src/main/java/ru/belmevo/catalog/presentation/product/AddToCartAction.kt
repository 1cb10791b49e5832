/*
 * Callback with no arguments that calls the product fragment's addToCart, always passing false.
 */
package ru.belmevo.catalog.presentation.product

internal class AddToCartAction(
    private val fragment: ProductFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.addToCart(false)
    }
}
