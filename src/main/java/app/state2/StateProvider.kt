/*
 * Declares one method through which implementers supply a NavigationCommand.Stack.
 */
package app.state2

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface StateProvider {

    fun state(): NavigationCommand.Stack
}
