/*
 * Callback that ignores the promo code it receives and blanks the error text of the given item.
 */
package ru.belmevo.ordering.presentation.cart.product

class ClearPromoCodeError(
    private val promoCodeItem: PromoCodesAdapter2.PromoCodeItem
) : (String) -> Unit {
    override fun invoke(promoCode: String) {
        promoCodeItem.errorText = ""
    }

}
