/*
 * Declares the navigation commands that an implementation must supply for the profile's screens,
 * each typed as a plain command, a deep link or a stack.
 */
package app.profile.tab

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface UserProfileMenuItems {
    /**
     * This is the only entry typed as a Stack command.
     */
    val profileOverDashboard: NavigationCommand.Stack
    /**
     * Unlike the fixed properties, this command is built on each call from the given product ID.
     */
    fun getProductScreen(productId: String): NavigationCommand.DeepLink
    val localeScreen: NavigationCommand
    val comparisonScreen: NavigationCommand.DeepLink
    val orderHistoryScreen: NavigationCommand.DeepLink
    val subscriptionsScreen: NavigationCommand
    val chatScreen: NavigationCommand.DeepLink
    val referralItem: NavigationCommand
    val cityChangeScreen: NavigationCommand
    val deliveryAddressesScreen: NavigationCommand
    val favoriteStoresScreen: NavigationCommand.DeepLink
    val favoriteProductsScreen: NavigationCommand.DeepLink
    val recentProductsScreen: NavigationCommand.DeepLink
    val favoriteSportKindScreen: NavigationCommand
}
