package app.product.ui

import ru.belmevo.catalog.data.model.PersonalPrice
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Builds the navigation command for each product screen state. Message and personal-price states
 * return narrower command subtypes.
 */
interface ProductStateFactory {
    fun getContentState(): NavigationCommand
    fun getMessageState(message: String): NavigationCommand.StartActivity
    fun getLoadingState(): NavigationCommand
    fun getEmptyState(): NavigationCommand
    fun getPersonalPriceState(personalPrice: PersonalPrice, message: String): NavigationCommand.Directions
    fun getErrorState(): NavigationCommand
}
