/*
 * Declares a single call that returns a NavigationCommand.DeepLink as the state.
 */
package sectionstate

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface StateProvider {

    fun getState(): NavigationCommand.DeepLink
}
