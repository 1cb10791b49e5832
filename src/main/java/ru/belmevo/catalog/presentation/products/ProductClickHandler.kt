/*
 * Opens the tapped product by asking the view model to navigate to the product destination built
 * from its id, with the second argument left null.
 */
package ru.belmevo.catalog.presentation.products

import ru.belmevo.catalog.data.model.Product

/** Обработчик клика на товар/продукт в списке/гриде */
internal class ProductClickHandler(private val model: ProductsViewModel) :
    Function1<Product, Unit> {

    override fun invoke(product: Product) {
        model.navigate(
            model.inDestinations.openProduct(
                product.id,
                null,
            ),
        )
    }
}
