/*
 * Maps a screen name to the navigation command that opens it.
 */
package app.bday

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface ScreenFactory {
    fun createScreen(screenName: String): NavigationCommand
}
