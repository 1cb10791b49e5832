/*
 * Builds navigation commands: a toolbar stack, a screen for a key, and the root screen.
 */
package dashboard.ui

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface DashboardNavigator {
    fun getToolbarConfig(): NavigationCommand.Stack
    fun createScreen(key: String): NavigationCommand
    fun createRootScreen(): NavigationCommand
}
