/*
 * Reports that a product was selected by dispatching one SelectItemEvent, which carries the
 * optional search term and the product wrapped as an appear item.
 */
package cart.tracking

import analytics.events3.SelectItemEvent
import analytics.items.AppearItemModel
import app.analytics6.ViewActionBatch
import ru.belmevo.catalog.data.model.Product

public class ProductTracker(private val analyticTracker: ViewActionBatch) {
   public fun trackProductEvent(searchTerm: String?, product: Product) {
      analyticTracker.dispatch(*arrayOf(SelectItemEvent(searchTerm, AppearItemModel.AppearItemModelProduct(product))))
   }
}
