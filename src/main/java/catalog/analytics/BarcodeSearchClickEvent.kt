/*
 * Builds the barcode_search_click analytics event and records, at construction, whether the
 * barcode search found any products.
 */
package catalog.analytics

import barcode.BarcodeSearchResult as BarcodeSearchMeta
import app.insider.InsiderIdentified
import app.insider.QueryParam
import price.rules.ItemCollector

data class BarcodeSearchClickEvent(
    private val meta: BarcodeSearchMeta,
) : ItemCollector(), InsiderIdentified {

    override val productId: String = "barcode_search_click"

    init {
        // search_success is false only when the product count is zero or less.
        addItems(
            QueryParam.BooleanParam("search_success", meta.productsMeta.count > 0),
        )
    }
}
