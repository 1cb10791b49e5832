package app.geo.select

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Close and back each resolve to their own deep link.
 */
interface OutDestinations {
    fun getCloseDestination(): NavigationCommand.DeepLink
    fun getBackDestination(): NavigationCommand.DeepLink
}
