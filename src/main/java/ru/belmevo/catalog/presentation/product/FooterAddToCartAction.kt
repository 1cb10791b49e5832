/*
 * Runs the footer's add-to-cart by calling addToCart with a fixed true flag.
 */
package ru.belmevo.catalog.presentation.product

internal class FooterAddToCartAction(private val fragment: ProductFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.addToCart(true)
    }
}
