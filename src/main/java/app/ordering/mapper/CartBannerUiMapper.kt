/*
 * Copies a cart banner's fields one to one into its UI model and adds a hasContent flag derived
 * from its header and text.
 */
package app.ordering.mapper

import app.cart.ui.UiCartBanner
import phone.mapping.Mapper
import ru.belmevo.ordering.data.model.CartBanner

/**
 * Holds no state, so CartBannerDomainMapper and CartUiMapper can share one instance.
 */
class CartBannerUiMapper : Mapper<CartBanner, UiCartBanner> {
    override fun map(domain: CartBanner): UiCartBanner {
        return with(domain) {
            // hasContent needs non-blank header and text: header "Sale" with text " " gives
            // false.
            UiCartBanner(
                id = id,
                bannerHeader = bannerHeader,
                bannerText = bannerText,
                image = image,
                url = url,
                slot = slot,
                hasContent = !bannerHeader.isBlank() && !bannerText.isBlank()
            )
        }
    }
}
