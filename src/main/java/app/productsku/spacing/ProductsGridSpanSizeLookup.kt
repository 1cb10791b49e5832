package app.productsku.spacing

import androidx.recyclerview.widget.GridLayoutManager
import ru.belmevo.catalog.presentation.products.ProductsFragment

/**
 * Span sizes of the product grid: the products adapter decides (a product takes its column, a
 * recommendation row and everything after the products - load state, guide rows - the full width).
 */
class ProductsGridSpanSizeLookup(private val fragment: ProductsFragment) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int = fragment.productsAdapter.getSpanSize(position)
}
