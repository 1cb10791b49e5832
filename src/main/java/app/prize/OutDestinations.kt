/*
 * Builds the navigation command that opens a prize screen from one string.
 */
package app.prize

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface OutDestinations {
    fun createPrizeScreen(prize: String): NavigationCommand
}
