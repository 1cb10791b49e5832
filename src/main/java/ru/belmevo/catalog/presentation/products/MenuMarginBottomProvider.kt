/*
 * Supplies the fragment's bottom menu margin, using zero when it is null.
 */
package ru.belmevo.catalog.presentation.products

internal class MenuMarginBottomProvider(private val receiver: ProductsFragment) : Function0<Int> {

    override fun invoke(): Int = receiver.getMenuMarginBottom() ?: 0
}
