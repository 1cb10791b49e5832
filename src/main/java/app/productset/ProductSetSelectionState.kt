/*
 * Per-product tick flags, chosen SKUs and SKU error resources, each map keyed by product id.
 */
package app.productset

import ru.belmevo.catalog.data.model.ProductSku

class ProductSetSelectionState constructor(
        var isSelectedById: HashMap<String, Boolean> = hashMapOf(),
        val selectedSkuById: HashMap<String, ProductSku> = hashMapOf(),
        val errorResSkuById: HashMap<String, Int> = hashMapOf()

) {
    // products without an entry count as selected
    fun isSelected(id: String): Boolean {
        // With an empty map isSelected("a") is true; only an explicit false entry unticks a
        // product.
        return isSelectedById[id] ?: true
    }
}
