package barcode

import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductsMeta

/**
 * A barcode lookup: the code searched for, the search's meta (whether it leads straight to a product, how many were
 * found) and the first product found, if any.
 */
data class BarcodeSearchResult(
    val query: String,
    val productsMeta: ProductsMeta,
    val product: Product?
)
