/*
 * Supplies the navigation command that a caller should move to next.
 */
package app.profile6

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface OutDestinations {
    fun getDestinations(): NavigationCommand
}
