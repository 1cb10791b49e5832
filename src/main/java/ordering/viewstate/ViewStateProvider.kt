/*
 * Supplies deep-link commands for the loading, error, empty and content states, plus a general
 * navigation command for the toolbar.
 */
package ordering.viewstate

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface ViewStateProvider {

    fun loading(): NavigationCommand.DeepLink

    fun error(): NavigationCommand.DeepLink

    fun empty(): NavigationCommand.DeepLink

    fun content(): NavigationCommand.DeepLink

    fun toolbar(): NavigationCommand
}
