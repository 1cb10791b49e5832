/*
 * Header reset action that reloads the fragment's products list.
 */
package ru.belmevo.catalog.presentation.products

internal class HeaderResetAction(private val fragment: ProductsFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.reloadProducts()
    }
}
