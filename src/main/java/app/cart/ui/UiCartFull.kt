/*
 * Whole cart screen state in one immutable value: available lines carry full item detail, while
 * deleted and sold-out lines use the reduced item model, and the offer expiry and fetch time may
 * be null.
 */
package app.cart.ui

import java.time.LocalDateTime
import ru.belmevo.ordering.data.model.CartTotals as CartTotals2

data class UiCartFull(
    val availableItems: List<UiCartItemFull>,
    val deletedItems: List<UiCartItemMiddle>,
    val soldOutLines: List<UiCartItemMiddle>,
    val promoCodes: List<String>,
    val banners: List<UiCartBanner>,
    val bankProducts: UiCartBankProducts,
    val totals: CartTotals2,
    val bonusesInfo: UiCartBonusesInfo,
    val dailyOfferExpiresIn: Int?,
    val timeGetModelFromApi: LocalDateTime?,
    val hasDisplayedItems: Boolean,
)
