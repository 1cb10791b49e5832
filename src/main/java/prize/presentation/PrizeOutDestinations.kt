/*
 * Maps a path string to the navigation command that PrizeNavigator dispatches.
 */
package prize.presentation

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface PrizeOutDestinations {

    fun destination(path: String): NavigationCommand
}
