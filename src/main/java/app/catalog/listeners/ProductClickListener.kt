package app.catalog.listeners

import ru.belmevo.catalog.data.model.Product

/**
 * Told when a product cell is tapped; the product cells (products/adapter holders) call it with the
 * bound product, its analytics position already set.
 */
interface ProductClickListener {
    fun onProductClick(product: Product)
}
