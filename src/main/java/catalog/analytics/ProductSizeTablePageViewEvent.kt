/*
 * Builds the Insider event product_size_table_page_view for one product, with its parameters
 * collected in the inherited collector. Construction adds id, name and table_type at once. When
 * onInsiderEvent is called with a mapper, it appends price and brand taken from that mapper, and a
 * sports value if one applies.
 */
package catalog.analytics

import app.insider.InsiderIdentified
import app.insider.QueryParam
import app.analytics7.InsiderEventListener
import ru.belmevo.catalog.analytic.mappers.InsiderAnalyticMapper
import ru.belmevo.catalog.data.model.Product
import price.rules.ItemCollector as QueryBuilder

internal data class ProductSizeTablePageViewEvent(private val product: Product) : QueryBuilder(), InsiderIdentified, InsiderEventListener {

    /**
     * Despite its name, productId yields the event name constant, not product.id; the product's id
     * is sent as the "id" parameter instead.
     */
    override val productId: String
        get() = EVENT_NAME

    init {
        // table_type (the size table name) becomes "N/A" when the size scale is null or its name empty, so it is
        // never blank.
        addItems(
            QueryParam.StringParam("id", product.id),
            QueryParam.StringParam("name", product.name),
            QueryParam.StringParam("table_type", product.sizeScale?.name.orEmpty().ifEmpty { "N/A" })
        )
    }

    override fun onInsiderEvent(insiderAnalyticMapper: InsiderAnalyticMapper) {
        addItems(
            QueryParam.DoubleParam("price", insiderAnalyticMapper.getPrice(product)),
            QueryParam.StringParam("brand", insiderAnalyticMapper.getBrand(product))
        )

        // The sports parameter is added only when additionalInfo is non-null. Otherwise the event
        // carries just id, name, table_type, price and brand.
        product.analytic.additionalInfo?.let { additionalInfo ->
            addItems(
                QueryParam.StringParam("sports", insiderAnalyticMapper.getSportsValue(additionalInfo))
            )
        }
    }

    companion object {
        private const val EVENT_NAME = "product_size_table_page_view"
    }
}
