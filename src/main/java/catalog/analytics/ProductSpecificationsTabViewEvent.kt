/*
 * Builds the Insider event product_specifications_tab_view for one product. The constructor adds
 * id and name. onInsiderEvent later uses the given mapper to add price and brand, plus sports when
 * the product has additional analytic info.
 */
package catalog.analytics

import app.insider.InsiderIdentified
import app.insider.QueryParam
import app.analytics7.InsiderEventListener
import ru.belmevo.catalog.analytic.mappers.InsiderAnalyticMapper
import ru.belmevo.catalog.data.model.Product
import price.rules.ItemCollector as QueryBuilder

internal data class ProductSpecificationsTabViewEvent(private val product: Product) : QueryBuilder(), InsiderIdentified, InsiderEventListener {

    /**
     * Returns the event name rather than product.id, which travels as the "id" parameter.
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

        // With null additionalInfo the sports parameter is left out entirely, not sent empty.
        product.analytic.additionalInfo?.let { additionalInfo ->
            addItems(
                QueryParam.StringParam("sports", insiderAnalyticMapper.getSportsValue(additionalInfo))
            )
        }
    }

    companion object {
        private const val EVENT_NAME = "product_specifications_tab_view"
    }
}
