/*
 * Contract that builds a NavigationCommand from a URL string.
 */
package tracker.googlefit

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface ScreenFactory {

    fun createScreen(url: String): NavigationCommand
}
