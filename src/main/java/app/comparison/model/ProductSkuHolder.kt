package app.comparison.model

import ru.belmevo.catalog.data.model.ProductSku

/**
 * Implemented by items that carry SKUs plus selection and expansion flags.
 */
interface ProductSkuHolder {
    fun getSkus(): List<ProductSku>
    fun isSelectable(): Boolean
    fun isExpanded(): Boolean
}
