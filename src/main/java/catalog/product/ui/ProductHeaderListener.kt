package catalog.product.ui

import ru.belmevo.catalog.data.model.PersonalPrice
import ru.belmevo.catalog.data.model.ProductBadge
import ru.belmevo.catalog.data.model.ProductBrand
import ru.belmevo.catalog.domain.models.PersonalPriceType

/**
 * Callbacks from the product header. showPersonalPrice may receive a null status and a null type,
 * so implementations must accept both.
 */
interface ProductHeaderListener {
    fun showBadge(badge: ProductBadge)
    fun hideBadge()
    fun showSizeGuide()
    fun onPersonalPriceInfoClick()
    fun showPersonalPrice(status: PersonalPrice?, priceFormatted: String, type: PersonalPriceType?)
    fun showSizeTable()
    fun hideSizeTable()
    fun onAddToCartClick()
    fun showBrand(brand: ProductBrand)

    /** Reloads the card; nothing by default. */
    fun refreshProduct() {}

    /** Scrolls the card to its reviews; nothing by default. */
    fun scrollToProductReviews() {}
}
