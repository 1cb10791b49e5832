/*
 * Contract exposing one getter that returns a NavigationCommand.DeepLink.
 */
package presentation.ui

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface StateHolder {

    fun getState(): NavigationCommand.DeepLink
}
