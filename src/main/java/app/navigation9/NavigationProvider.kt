package app.navigation9

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Интерфейс провайдера навигации
 *
 * Инкапсулирует создание команд для навигации
 */
interface NavigationProvider {

    fun forward(): NavigationCommand

    /**
     * Typed as DeepLink rather than a plain NavigationCommand, unlike back().
     */
    fun backDeepLink(): NavigationCommand.DeepLink

    fun back(): NavigationCommand

    fun deepLink(url: String): NavigationCommand.DeepLink

    fun up(): NavigationCommand

    fun root(): NavigationCommand
}
