/*
 * Adapts the fragment's addToCart into a function value, forwarding each AddToCartClickParams
 * unchanged.
 */
package ru.belmevo.catalog.presentation.product

import productstate.AddToCartClickParams

internal class AddToCartReference(private val fragment: ProductFragment) :
    Function1<AddToCartClickParams, Unit> {

    override fun invoke(params: AddToCartClickParams) {
        fragment.addToCart(params)
    }
}
