/*
 * Assembles the whole cart screen model from a CartFull. Available lines come from
 * CartObtainPointUtils.collectItemGroups and go through CartItemFullMapper. Deleted and sold-out
 * lines go through CartItemMiddleMapper, and banners and bank products go through the banner
 * mappers. Bonus state is paired with two strings from ResourcesRepository, and totals, promo
 * codes and timing fields pass through unchanged.
 */
package app.ordering.mapper

import app.cart.ui.UiCartBonusesInfo
import app.cart.ui.UiCartFull
import app.ordering.cart2.CartFull
import kz.belmevo.android.app.R
import ordering.CartObtainPointUtils
import phone.mapping.Mapper
import ru.belmevo.commoncore.data.repository.ResourcesRepository

/**
 * Every dependency is supplied by the constructor; cartFullHelper is used only to collect the
 * available line groups.
 */
class CartUiMapper(
    private val resourcesRepository: ResourcesRepository,
    private val cartItemMiddleUiMapper: CartItemMiddleMapper,
    private val cartBannerUiMapper: CartBannerUiMapper,
    private val cartBankProductsUiMapper: CartBannerDomainMapper,
    private val cartItemFullMapper: CartItemFullMapper,
    private val cartFullHelper: CartObtainPointUtils,
) : Mapper<CartFull, UiCartFull> {
    /**
     * availableItems is not read from a CartFull field but computed from the whole cart by
     * collectItemGroups, so that call decides which lines show as available; both bonus strings
     * are looked up anew on every map call.
     */
    override fun map(domain: CartFull): UiCartFull {
        return with(domain) {
            // collectItemGroups runs twice per call. hasDisplayedItems is true when any grouped,
            // deleted or sold-out line exists, so a cart with none of these gives false.
            UiCartFull(
                availableItems = cartFullHelper.collectItemGroups(cartFull = this)
                    .map(cartItemFullMapper::map),
                deletedItems = deletedItems.map(cartItemMiddleUiMapper::map),
                soldOutLines = soldOutLines.map(cartItemMiddleUiMapper::map),
                promoCodes = promoCodes,
                banners = banners.map(cartBannerUiMapper::map),
                totals = totals,
                dailyOfferExpiresIn = dailyOfferExpiresIn,
                timeGetModelFromApi = timeGetModelFromApi,
                bankProducts = cartBankProductsUiMapper.map(bankProducts),
                bonusesInfo = UiCartBonusesInfo(
                    isChecked = bonusApplied,
                    isEnabled = isBonusAvailable,
                    text = resourcesRepository.getString(R.string.apply_bonuses_text),
                    description = resourcesRepository.getString(R.string.apply_bonuses_description)
                ),
                hasDisplayedItems = cartFullHelper.collectItemGroups(cartFull = this).isNotEmpty()
                        || deletedItems.isNotEmpty()
                        || soldOutLines.isNotEmpty()
            )
        }
    }
}
