/*
 * Assembles the full cart screen model from the domain cart. Available items go through
 * CartItemFullMapper and are then sorted by addition date, while deleted and sold-out lines share
 * the middle-item mapper. Banners are mapped one by one, but bank products are mapped as one
 * value. Promo codes and totals pass through unchanged, and the bonus block combines domain flags
 * with two texts read from ResourcesRepository.
 */
package app.di.factories2

import app.cart.ui.UiCartBonusesInfo
import app.cart.ui.UiCartFull
import app.cart.ui.UiCartItemFull
import app.ordering.mapper.CartBannerDomainMapper as CartBankProductsUiMapper
import app.ordering.mapper.CartBannerUiMapper
import app.ordering.mapper.CartItemMiddleMapper
import app.ordering.model.CartFull2
import kz.belmevo.android.app.R
import phone.mapping.Mapper
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import utils.orDefault

class CartUiMapper(
    private val resourcesRepository: ResourcesRepository,
    private val cart2ItemFullMapper: CartItemFullMapper,
    private val cartItemMiddleUiMapper: CartItemMiddleMapper,
    private val cartBannerUiMapper: CartBannerUiMapper,
    private val cartBankProductsUiMapper: CartBankProductsUiMapper,
) : Mapper<CartFull2, UiCartFull> {

    override fun map(domain: CartFull2): UiCartFull {
        // Deleted and sold-out lists keep their domain order, because only the available items are
        // re-sorted below.
        val deletedLinesUi = domain.deletedItems.map { cartItemMiddleUiMapper.map(it) }
        val soldOutLinesUi = domain.soldOutLines.map { cartItemMiddleUiMapper.map(it) }
        val promoCodesUi = domain.promoCodes
        val bannersUi = domain.banners.map { cartBannerUiMapper.map(it) }
        val totalsUi = domain.totals
        val bankProductsUi = cartBankProductsUiMapper.map(domain.bankProducts)
        val bonusesInfo = domain.bonusesInfo
        // Falls back to 0 when bonuses are unavailable or the amount is null.
        val potentialBonuses = if (bonusesInfo.isBonusAvailable && bonusesInfo.potentialBonuses != null) {
            // Example: bonuses available with 150 potential bonuses yields 150, while unavailable
            // with 150 yields 0 and a disabled switch.
            orDefault(0, bonusesInfo.potentialBonuses)
        } else {
            0
        }

        // isEnabled uses the same condition as potentialBonuses, so a disabled switch always comes
        // with a zero amount. hasDisplayedItems is false only when the available, deleted and
        // sold-out lists are all empty.
        return UiCartFull(
            availableItems = domain.availableItems
                .map { cart2ItemFullMapper.map(it) }
                .sortedWith(CartItemComparator()),
            deletedItems = deletedLinesUi,
            soldOutLines = soldOutLinesUi,
            promoCodes = promoCodesUi,
            banners = bannersUi,
            bankProducts = bankProductsUi,
            totals = totalsUi,
            bonusesInfo = UiCartBonusesInfo(
                bonusInfoDocumentId = bonusesInfo.bonusInfoDocumentId,
                potentialBonuses = potentialBonuses,
                text = resourcesRepository.getString(R.string.apply_bonuses_text),
                description = resourcesRepository.getString(R.string.apply_bonuses_description),
                isEnabled = bonusesInfo.isBonusAvailable && bonusesInfo.potentialBonuses != null,
                isChecked = bonusesInfo.bonusApplied
            ),
            dailyOfferExpiresIn = domain.dailyOfferExpiresIn,
            timeGetModelFromApi = domain.timeGetModelFromApi,
            hasDisplayedItems = domain.availableItems.isNotEmpty()
                    || domain.deletedItems.isNotEmpty()
                    || domain.soldOutLines.isNotEmpty()
        )
    }

    /**
     * Orders items by wareAdditionDate ascending through compareValues, where a null date sorts
     * before any non-null one. sortedWith is stable, so items with equal dates keep the order the
     * mapper produced, and dates d2 then d1 come out as d1, d2.
     */
    private class CartItemComparator : Comparator<UiCartItemFull> {

        override fun compare(o1: UiCartItemFull, o2: UiCartItemFull): Int {
            return compareValues(o1.wareAdditionDate, o2.wareAdditionDate)
        }
    }
}
