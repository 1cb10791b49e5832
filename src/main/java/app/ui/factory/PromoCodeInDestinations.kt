package app.ui.factory

import app.promocodes.ActionPromoCodesTabFragmentToPromoCodeFragment
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.data.model.PromoCode

/** Where the promo codes tab leads: a code's sheet, and the empty list's button (the catalog, as [ScreenFactory] names it). */
class PromoCodeInDestinations(private val outDestinations: ScreenFactory) {

    fun openPromoCode(promoCode: PromoCode): NavigationCommand =
        NavigationCommand.To(ActionPromoCodesTabFragmentToPromoCodeFragment(promoCode))

    fun emptyButtonDirection(): NavigationCommand = outDestinations.getScreenStyle()
}
