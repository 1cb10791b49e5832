/*
 * Pushes the last viewed product's name, brand and sports values as filter parameters and
 * contributes no product ids. Equality and hashing are written by hand, so two events match only
 * when both the product and the collected items are equal.
 */
package catalog.analytics

import app.insider.InsiderFilterListener
import app.insider.InsiderNavigator
import app.insider.InsiderProductsListener
import app.insider.QueryParam
import price.rules.ItemCollector
import ru.belmevo.catalog.data.model.Product

class LastViewedProductEvent(
    private val product: Product,
) : ItemCollector(), InsiderNavigator {

    override fun openFilter(currentUser: InsiderFilterListener) {
        // The product name is sent as it is, with no "N/A" fallback.
        currentUser.applyParam(QueryParam.StringParam("last_viewed_product", product.name))
        // A missing brand, or a brand with a blank name, is sent as "N/A".
        currentUser.applyParam(QueryParam.StringParam("last_viewed_brand", product.brand?.name.orEmpty().ifBlank { "N/A" }))
        // The sports parameter is skipped entirely when additionalInfo is null; when details or
        // bookmarks are absent, or no value matches, it is sent as ["N/A"].
        product.analytic.additionalInfo?.let {
            currentUser.applyParam(
                QueryParam.StringArrayParam(
                    "last_viewed_sports",
                    (
                        // "obj_1089" is the kind-of-sport characteristic
                        it.details?.bookmarks.orEmpty()
                            .flatMap { item -> item.values.filter { it.id == "obj_1089" }.flatMap { value -> value.values } }
                            .toTypedArray()
                            .ifEmpty { arrayOf("N/A") }
                        ),
                ),
            )
        }
    }

    override fun openProducts(controller: InsiderProductsListener) {}

    override fun equals(other: Any?): Boolean =
        other is LastViewedProductEvent && product == other.product && items == other.items

    // Low 16 bits from the product, high 16 bits from the collected items
    override fun hashCode(): Int =
        (product.hashCode() and 0xffff) or ((items.hashCode() and 0xffff) shl 16)

    /**
     * Shows only the product id, so two events that differ in their items print the same.
     */
    override fun toString(): String = "LastViewedProductEvent | ${product.id}"
}
