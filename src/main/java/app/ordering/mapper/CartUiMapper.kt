package app.ordering.mapper

import app.cart.ui.UiCartBonusesInfo
import app.cart.ui.UiCartFull
import app.ordering.cart2.CartFull
import kz.belmevo.android.app.R
import ordering.CartObtainPointUtils
import phone.mapping.Mapper
import ru.belmevo.commoncore.data.repository.ResourcesRepository

class CartUiMapper(
    private val resourcesRepository: ResourcesRepository,
    private val cartItemMiddleUiMapper: CartItemMiddleMapper,
    private val cartBannerUiMapper: CartBannerUiMapper,
    private val cartBankProductsUiMapper: CartBannerDomainMapper,
    private val cartItemFullMapper: CartItemFullMapper,
    private val cartTotalsUiMapper: CartTotalsMapper,
    private val cartFullHelper: CartObtainPointUtils,
) : Mapper<CartFull, UiCartFull> {
    /**
     * The bonus strings are read from resources on every call.
     */
    override fun map(domain: CartFull): UiCartFull {
        return with(domain) {
            // collectItemGroups runs twice per call. isAuthorized is true when any grouped,
            // deleted or sold-out line exists, so a cart with none of these gives false.
            UiCartFull(
                itemGroups = cartFullHelper.collectItemGroups(cartFull = this)
                    .map(cartItemFullMapper::map),
                deletedItems = deletedItems.map(cartItemMiddleUiMapper::map),
                soldOutItems = soldOutLines.map(cartItemMiddleUiMapper::map),
                promocodes = promoCodes,
                banners = banners.map(cartBannerUiMapper::map),
                totals = cartTotalsUiMapper.map(totals),
                dailyOfferExpiresIn = dailyOfferExpiresIn,
                modelFetchTime = modelFetchTime,
                bankProducts = cartBankProductsUiMapper.map(bankProducts),
                bonusesInfo = UiCartBonusesInfo(
                    isApplied = isBonusApplied,
                    isAvailable = isBonusAvailable,
                    hintText = resourcesRepository.getString(R.string.apply_bonuses_text),
                    description = resourcesRepository.getString(R.string.apply_bonuses_description)
                ),
                isAuthorized = cartFullHelper.collectItemGroups(cartFull = this).isNotEmpty()
                        || deletedItems.isNotEmpty()
                        || soldOutLines.isNotEmpty()
            )
        }
    }
}
