/*
 * Builds the analytics event for a product click, storing the product's id, name, brand and price
 * as parameters when the event is created.
 */
package app.analytics8

import app.insider.InsiderIdentified
import app.insider.QueryParam.DoubleParam
import app.insider.QueryParam.StringParam
import price.rules.ItemCollector
import ru.belmevo.catalog.data.model.Product

data class HpItemClickEvent(private val product: Product) : ItemCollector(), InsiderIdentified {

    /**
     * The reported identifier is the fixed event name, not the product's id.
     */
    override val productId = EVENT_NAME

    init {
        // Blank text becomes N/A, and a null brand goes through orEmpty to N/A. Price is divided
        // by 100, so 12990 becomes 129.9.
        addItems(
            StringParam(KEY_ID, product.id.takeIf { it.isNotBlank() } ?: NA),
            StringParam(KEY_NAME, product.name.takeIf { it.isNotBlank() } ?: NA),
            StringParam(KEY_BRAND, product.brand?.name.orEmpty().takeIf { it.isNotBlank() } ?: NA),
            DoubleParam(KEY_PRICE, product.price.price.value.div(100.0))
        )
    }

    companion object {
        const val EVENT_NAME = "hp_item_click"

        private const val NA = "N/A"

        private const val KEY_ID = "id"
        private const val KEY_NAME = "name"
        private const val KEY_BRAND = "brand"
        private const val KEY_PRICE = "price"
    }
}
