/*
 * Builds the command that opens a game document URL, given the won flag.
 */
package app.lorneno

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface GamesOutDestinations {

    fun buildGameDestination(url: String, won: Boolean): NavigationCommand
}
