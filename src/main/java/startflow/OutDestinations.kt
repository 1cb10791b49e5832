/*
 * Contract for the start flow's single outgoing target, returned as a navigation command.
 */
package startflow

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface OutDestinations {
    fun getScreen(): NavigationCommand
}
