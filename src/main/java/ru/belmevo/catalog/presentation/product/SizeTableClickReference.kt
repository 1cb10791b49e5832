/*
 * Forwards a product to the view model to open its size table.
 */
package ru.belmevo.catalog.presentation.product

import ru.belmevo.catalog.data.model.Product

internal class SizeTableClickReference(private val model: ProductViewModel) :
    Function1<Product, Unit> {

    override fun invoke(product: Product) {
        model.openSizeTable(product)
    }
}
