/*
 * Pairs a product with a fixed error string resource and gives the pair value semantics through
 * hand-written equals, hashCode and toString.
 */
package app.productset

import androidx.annotation.StringRes
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.Product

/**
 * Обертка над [Product] для обработки ошибки пустого sku при добавлении продукта в сет.
 */
class ProductSkuError(val product: Product) {

    @StringRes
    val errorRes = R.string.promo_kit_empty_sku_error

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProductSkuError) {
            return false
        }
        if (product != other.product) {
            return false
        }
        // errorRes is the same resource for every instance, so equality in practice depends only
        // on product.
        return errorRes == other.errorRes
    }

    /**
     * Consistent with equals: equal products and equal errorRes give equal hashes.
     */
    override fun hashCode(): Int = product.hashCode() * 31 + errorRes

    override fun toString(): String = "ProductSkuError(product=$product, errorRes=$errorRes)"
}
