package ordering.orders.navigation

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface OrderScreens {
    fun orderScreen(number: String): NavigationCommand

    /**
     * Unlike the other screens, the receipt screen always comes back as a deep link.
     */
    fun receiptScreen(number: String, receiptCode: String): NavigationCommand.DeepLink

    fun defaultScreen(): NavigationCommand
}
