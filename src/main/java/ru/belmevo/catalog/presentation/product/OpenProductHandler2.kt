/*
 * Invoking this object with a product forwards it to the view model's openProductScreen.
 */
package ru.belmevo.catalog.presentation.product

import ru.belmevo.catalog.data.model.Product

internal class OpenProductHandler2(private val model: ProductViewModel) : (Product) -> Unit {
    override fun invoke(product: Product) = model.openProductScreen(product)
}
