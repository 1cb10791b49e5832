package ru.belmevo.catalog.presentation.productoperations

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Each method returns the navigation command that opens its screen: sign-in, or the subscription
 * check (ProductCheckSubscriptionFragment).
 */
interface ProductOperationsScreens {
    fun signInScreen(): NavigationCommand
    fun checkSubscriptionScreen(): NavigationCommand
}
