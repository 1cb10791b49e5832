/*
 * Supplies the navigation targets of the debug screen: a root command plus deep links for back,
 * close, error and success.
 */
package debug

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface DebugDestinations {
    fun getRootDestinations(): NavigationCommand
    fun getBackDestination(): NavigationCommand.DeepLink
    fun getCloseDestination(): NavigationCommand.DeepLink
    fun getErrorDestination(): NavigationCommand.DeepLink
    fun getSuccessDestination(): NavigationCommand.DeepLink
}
