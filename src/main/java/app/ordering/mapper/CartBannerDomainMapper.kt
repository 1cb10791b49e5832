/*
 * Converts the cart's bank-product block into its UI form by passing each of the three optional
 * banners through CartBannerUiMapper and copying the availability flags unchanged.
 */
package app.ordering.mapper

import app.cart.ui.UiCartBankProducts
import app.ordering.cart2.CartBankProducts
import phone.mapping.Mapper

class CartBannerDomainMapper(
    private val cartBannerUiMapper: CartBannerUiMapper
) : Mapper<CartBankProducts, UiCartBankProducts> {
    override fun map(domain: CartBankProducts): UiCartBankProducts {
        return with(domain) {
            // A null banner stays null, and each flag is copied on its own, so a flag can be true
            // while its banner is null.
            UiCartBankProducts(
                installmentBanner = installmentBanner?.let { cartBannerUiMapper.map(it) },
                creditBanner = creditBanner?.let { cartBannerUiMapper.map(it) },
                isCreditAvailable = isCreditAvailable,
                isInstallmentAvailable = isInstallmentAvailable,
                bnplSovcombankBanner = bnplSovcombankBanner?.let { cartBannerUiMapper.map(it) },
                isBnplSovcombankAvailable = isBnplSovcombankAvailable
            )
        }
    }
}
