/*
 * Declares one method, screen, which takes no arguments and returns a NavigationCommand.
 */
package app.navigation.flow

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface FlowProvider {
    fun screen(): NavigationCommand
}
