package app.catalog.listeners

import ru.belmevo.catalog.data.model.Product

/**
 * Told when a product cell is tapped; the product cells (products/adapter holders) call it with the
 * bound product, its analytics position already set.
 */
interface ProductClickListener {
    fun onProductClick(product: Product)

    companion object {
        /** Does nothing: for a cell whose taps are wired elsewhere (the wishlist's card). */
        val NONE = object : ProductClickListener {
            override fun onProductClick(product: Product) = Unit
        }
    }
}
