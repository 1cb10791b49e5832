package app.product.ui

import ru.belmevo.catalog.data.model.PersonalPrice
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Builds the product screen's navigation commands. The custom tab and the personal-price sheet
 * return narrower command subtypes.
 */
interface ProductStateFactory {
    fun getSignInScreen(): NavigationCommand
    fun getCustomTabScreen(documentUrl: String): NavigationCommand.StartActivity
    fun getBestPriceGuaranteeScreen(): NavigationCommand
    fun getPersPriceScreen(): NavigationCommand
    fun getPersonalPriceState(personalPrice: PersonalPrice, retailPriceFormatted: String): NavigationCommand.Directions
    fun getPersPriceTwoScreen(): NavigationCommand
}
