/*
 * Describes anything that carries a SKU list along with selectable and expanded flags.
 */
package app.comparison.model

import ru.belmevo.catalog.data.model.ProductSku

interface ProductSkuHolder {
    val skus: List<ProductSku>
    val isSelectable: Boolean
    val isExpanded: Boolean
}
