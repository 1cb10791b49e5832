package app.geo.select

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Close and back each resolve to their own deep link; selectOther opens the city choice.
 */
interface OutDestinations {
    fun getCloseDestination(): NavigationCommand.DeepLink
    fun getBackDestination(): NavigationCommand.DeepLink
    val selectOther: NavigationCommand
}
