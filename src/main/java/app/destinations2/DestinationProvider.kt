/*
 * Supplies one deep-link navigation command for callers to navigate to.
 */
package app.destinations2

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface DestinationProvider {

    fun getDestination(): NavigationCommand.DeepLink
}
