/*
 * Maps a full name string to a NavigationCommand.
 */
package di.providers

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface ScreenNavigator {
    fun navigateTo(fullName: String): NavigationCommand
}
