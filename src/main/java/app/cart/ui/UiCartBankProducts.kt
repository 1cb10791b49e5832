/*
 * Immutable cart state for three optional bank-offer banners, each paired with its own
 * availability flag.
 */
package app.cart.ui

data class UiCartBankProducts(
    val installmentBanner: UiCartBanner?,
    val creditBanner: UiCartBanner?,
    val isCreditAvailable: Boolean,
    val isInstallmentAvailable: Boolean,
    val bnplSovcombankBanner: UiCartBanner?,
    val isBnplSovcombankAvailable: Boolean
)
