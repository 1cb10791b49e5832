package catalog.analytics

import app.catalog.Sort
import app.insider.InsiderIdentified
import app.insider.QueryParam
import price.rules.ItemCollector
import ru.belmevo.catalog.data.model.Product

/**
 * A sort picked on a product's reviews screen: the product and the sort chosen.
 */
class ReviewsSortChangedEvent(product: Product, sort: Sort) : ItemCollector(), InsiderIdentified {

    override val productId: String = "reviews_sort_changed"

    init {
        addItems(
            QueryParam.StringParam("product_id", product.id),
            QueryParam.StringParam("sort", sort.id),
        )
    }
}
