/*
 * Builds the Insider share_item event for one product. id and name are added on construction, and
 * price, brand and an optional sports value are added when onInsiderEvent runs with a mapper.
 */
package catalog.analytics

import app.insider.InsiderIdentified
import app.insider.QueryParam
import app.analytics7.InsiderEventListener
import ru.belmevo.catalog.analytic.mappers.InsiderAnalyticMapper
import ru.belmevo.catalog.data.model.Product
import price.rules.ItemCollector as QueryBuilder

internal data class ShareItemEvent(private val product: Product) : QueryBuilder(), InsiderIdentified, InsiderEventListener {

    /**
     * productId returns the event name, not the product's id.
     */
    override val productId: String
        get() = EVENT_NAME

    init {
        addItems(
            QueryParam.StringParam("id", product.id),
            QueryParam.StringParam("name", product.name),
        )
    }

    override fun onInsiderEvent(insiderAnalyticMapper: InsiderAnalyticMapper) {
        addItems(
            QueryParam.DoubleParam("price", insiderAnalyticMapper.getPrice(product)),
            QueryParam.StringParam("brand", insiderAnalyticMapper.getBrand(product))
        )

        // Sports is sent only if the product's analytic data has additional info.
        product.analytic.additionalInfo?.let { additionalInfo ->
            addItems(
                QueryParam.StringParam("sports", insiderAnalyticMapper.getSportsValue(additionalInfo))
            )
        }
    }

    companion object {
        private const val EVENT_NAME = "share_item"
    }
}
