/*
 * Screen state for picking a SKU, bundling the SKUs, the attribute groups and the size table.
 */
package app.catalog.skus

import ru.belmevo.catalog.data.model.ProductSku

data class ProductTormeLorState(
    val showResetAllButton: Boolean,
    val skus: List<ProductSku>,
    val sizeTableState: ProductSizeTableState,
    val attributeGroups: List<AttributeGroup>,
)
