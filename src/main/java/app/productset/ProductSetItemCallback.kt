/*
 * Callbacks the product set list raises for a product tap, a size ruler choice and a SKU choice.
 */
package app.productset

import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductSku
import ru.belmevo.catalog.data.model.ProductSkuSize

interface ProductSetItemCallback {
    fun onProductClick(product: Product)

    fun onSkuSizeSelected(product: Product, productSkuSize: ProductSkuSize)

    fun onSkuSelected(product: Product, productSku: ProductSku)
}
