package app.navigation9

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Интерфейс провайдера навигации
 *
 * Инкапсулирует создание команд для навигации
 */
interface NavigationProvider {

    fun getEgcDocument(): NavigationCommand

    /**
     * Typed as DeepLink rather than a plain NavigationCommand, unlike getEgcInfoDocument().
     */
    fun getGeoSelectScreen(): NavigationCommand.DeepLink

    fun getEgcInfoDocument(): NavigationCommand

    fun getSubmittedOrderDeepLink(orderNumber: String): NavigationCommand.DeepLink

    fun getPrivacyPolicyDocument(): NavigationCommand

    fun getPrivacyDocument(): NavigationCommand
}
