/*
 * Builds the attribute-picker state for a product from its SKUs, the current attribute selection
 * and stock data, running each step on the default dispatcher. The public builder assembles the
 * block and hands the size table and attribute groups to a product extension. That extension
 * collects every attribute value from all SKUs and marks each one available when it still leads to
 * an in-stock SKU under the other selections. When the block is enabled, the SKU matched by
 * findMatchingSku is reported through the callback before the state is returned.
 */
package ru.belmevo.catalog.presentation.tormelor

import app.catalog.availability.isProductAvailable
import app.catalog.availability.isSkuInStock
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext
import app.catalog.productstate.ProductAttributeBlockState
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductAvailability
import ru.belmevo.catalog.data.model.ProductSku
import ru.belmevo.catalog.presentation.productoperations.ProductState
import app.catalog.skus.AttributeGroup
import app.catalog.skus.AttributeValue
import app.catalog.skus.ProductSizeTableState
import app.catalog.skus.ProductTormeLorState
import app.catalog.skus.findMatchingSku

/**
 * Keeps no state between calls beyond the dispatcher provider, so each build depends only on its
 * arguments.
 */
class ProductSkuStateProcessor(private val dispatcherProvider: DispatcherProvider) {
    suspend fun buildProductAttributeBlockState(
        product: Product,
        productAvailability: ProductAvailability?,
        productState: ProductState,
        selectedAttributes: Map<String, String>,
        isExclusive: Boolean,
        onSkuSelected: (sku: ProductSku) -> Unit,
    ): ProductAttributeBlockState = withContext(dispatcherProvider.default) {
        val hasSelectedAttributes = selectedAttributes.isNotEmpty()
        val hasAssociatedAttributes = product.hasAssociatedAttributes
        val productAttributeBlockState = ProductAttributeBlockState(
            blockEnabled = hasAssociatedAttributes,
            // isProductAvailable is true when nothing is in stock, so the button needs stock.
            buttonAddToCartEnabled = product.isProductAvailable(productAvailability).not(),
            resetButtonVisible = hasSelectedAttributes,
            product = product,
            productState = productState,
            skuMultiState = product.buildProductTormeLorState(
                filterByAvailability = (isExclusive && hasSelectedAttributes),
                selectedAttributes = selectedAttributes,
                productAvailability = productAvailability,
            ),
        )
        // The callback fires only when the product has associated attributes and findMatchingSku
        // returns a SKU. It runs inside withContext, so it executes on the default dispatcher, not
        // the caller's.
        if (productAttributeBlockState.blockEnabled) {
            productAttributeBlockState.skuMultiState.run sku@{
                findMatchingSku()?.run {
                    onSkuSelected(this)
                }
            }
        }
        return@withContext productAttributeBlockState
    }

    private suspend fun Product.buildProductTormeLorState(
        filterByAvailability: Boolean,
        selectedAttributes: Map<String, String>,
        productAvailability: ProductAvailability?,
    ): ProductTormeLorState = withContext(dispatcherProvider.default) {
        val productSkus = skus
        val productSizeTableState = ProductSizeTableState(
            product = this@buildProductTormeLorState,
            isVisible = (sizeScale?.name.isNullOrEmpty().not()),
            title = sizeScale?.name.orEmpty(),
            sizeScale = sizeScale,
        )
        val productAttributeValues = buildAttributeGroups(
            productSkus = skus,
            selectedAttributes = selectedAttributes,
            productAvailability = productAvailability,
        )
        return@withContext ProductTormeLorState(
            showResetAllButton = filterByAvailability,
            skus = productSkus,
            sizeTableState = productSizeTableState,
            attributeGroups = productAttributeValues,
        )
    }

    private suspend fun buildAttributeGroups(
        productSkus: List<ProductSku>,
        selectedAttributes: Map<String, String>,
        productAvailability: ProductAvailability?,
    ): List<AttributeGroup> = withContext(dispatcherProvider.default) {
        // groupBy keeps attribute ids in first-seen order across SKUs, and each group's name comes
        // from its first occurrence. For SKUs {color=red, size=42} and {color=blue, size=42}, size
        // gets [42, 42]. Both entries have identical isAvailable and isSelected because those
        // depend only on id and value, so parseAttribute's distinct reduces them to one.
        productSkus.map { it.associatedAttributes }.flatten()
            .groupBy { it.id }
            .map { (attributeId, attributeValues) ->
                AttributeGroup(
                    id = attributeId,
                    name = attributeValues.first().name,
                    values = attributeValues.map { associatedAttribute ->
                        AttributeValue(
                            id = attributeId,
                            value = associatedAttribute.value,
                            isAvailable = isSkuInStockWithAttribute(
                                productSkus = productSkus,
                                productAvailability = productAvailability,
                                attributeId = attributeId,
                                attributeValue = associatedAttribute.value,
                                selectedAttributes = selectedAttributes,
                            ),
                            isSelected = (selectedAttributes[attributeId] == associatedAttribute.value),
                        )
                    }.parseAttribute(),
                )
            }
    }

    /**
     * The checked attribute is ignored in the selection so that alternatives to the current choice
     * can still show as available. With {color=red, size=42} selected, size=44 is available if an
     * in-stock red SKU has size 44. A SKU lacking a selected attribute never matches, and an empty
     * selection keeps every in-stock SKU.
     */
    private fun isSkuInStockWithAttribute(
        productSkus: List<ProductSku>,
        productAvailability: ProductAvailability?,
        attributeId: String,
        attributeValue: String,
        selectedAttributes: Map<String, String>,
    ): Boolean {
        // In-stock SKUs that match every selected attribute except the one being checked
        val matchingSkus = productSkus
            .filter { it.isSkuInStock(productAvailability) }
            .filter { sku ->
                selectedAttributes
                    .filterKeys { it != attributeId }
                    .all { (id, value) -> sku.associatedAttributes.find { it.id == id }?.value == value }
            }
        return matchingSkus.find { sku ->
            sku.associatedAttributes.find { it.id == attributeId && it.value == attributeValue } != null
        } != null
    }
}

// Removes duplicates; numeric values are ordered as numbers, all others as text
private fun List<AttributeValue>.parseAttribute(): List<AttributeValue> {
    val values = distinct()
    // The emptiness check matters because all() is true on an empty list. Values "10", "9" and
    // "42" sort as 9, 10, 42, whereas text order would give "10", "42", "9". One non-numeric value
    // such as "S" makes the whole list sort as text.
    return if (values.isNotEmpty() && values.all { it.value.toIntOrNull() != null }) {
        values.sortedBy { it.value.toInt() }
    } else {
        values.sortedBy { it.value }
    }
}
