package app.main.sectionbanner

import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductAvailability
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsClickListener
import ru.belmevo.catalog.presentation.productoperations.ProductState

class ProductOperationsDelegate(private val delegate: ProductOperationsClickListener) :
    ProductOperationsClickListener {
    override fun onFavouriteClick(product: Product, state: ProductState) =
        delegate.onFavouriteClick(product, state)

    /**
     * sizeTitle is not passed on, so the delegate uses its own default for it.
     */
    override fun onCartClick(
        product: Product,
        state: ProductState,
        sizeTitle: String?,
        availability: ProductAvailability?,
    ) =
        delegate.onCartClick(product, state, availability = availability)

    override fun onComparisonClick(
        product: Product,
        state: ProductState,
    ) =
        delegate.onComparisonClick(product, state)
}
