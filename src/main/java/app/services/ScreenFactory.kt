/*
 * Produces navigation commands: deep-link screens from a link and optional id, plus main,
 * settings, home and router commands.
 */
package app.services

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface ScreenFactory {

    fun getDeepLinkScreen(deepLink: String, id: Int?): NavigationCommand

    fun getRouterHolder(): NavigationCommand.DeepLink

    fun getRouterConfig(): NavigationCommand.Stack

    fun getMainScreen(): NavigationCommand

    fun getSettingsScreen(): NavigationCommand

    fun getHomeScreen(): NavigationCommand
}
