/*
 * Declares how a string is turned into a NavigationCommand for leaving the screen.
 */
package app.game.presentation2

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface OutDestinations {
    fun createScreen(from: String): NavigationCommand
}
