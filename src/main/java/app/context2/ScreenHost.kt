/*
 * Contract for anything that supplies a screen as a NavigationCommand.
 */
package app.context2

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface ScreenHost {
    fun getScreen(): NavigationCommand
}
