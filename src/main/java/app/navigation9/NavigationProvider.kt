package app.navigation9

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Интерфейс провайдера навигации
 *
 * Инкапсулирует создание команд для навигации
 */
interface NavigationProvider {

    fun getOrdersScreen(): NavigationCommand

    /**
     * Typed as DeepLink rather than a plain NavigationCommand, unlike getDocumentsCatalog().
     */
    fun getGeoSelectScreen(): NavigationCommand.DeepLink

    fun getDocumentsCatalog(): NavigationCommand

    fun getSubmittedOrderDeepLink(orderNumber: String): NavigationCommand.DeepLink

    fun getOrdersHistory(): NavigationCommand

    fun getOrdersPickup(): NavigationCommand
}
