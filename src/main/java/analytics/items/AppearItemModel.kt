package analytics.items

import ru.belmevo.catalog.analytic.helper.ItemSource
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductFull

/**
 * A product that came into view in a list, for the appear (view_item_list) and select_item events:
 * either a list product or a full product card.
 */
sealed class AppearItemModel {

    /**
     * Place of the item in the whole list; CatalogAppearItemsHelper sets it before the appear
     * handler sees the item. Not part of equals, so the handler still knows an item seen before.
     */
    var position: Int = 0

    abstract fun itemSource(): ItemSource?

    data class AppearItemModelProduct(val product: Product) : AppearItemModel() {
        override fun itemSource(): ItemSource? = product.analytic.itemSource
    }

    data class AppearItemModelFull(val product: ProductFull) : AppearItemModel() {
        override fun itemSource(): ItemSource? = product.analytic.itemSource
    }
}
