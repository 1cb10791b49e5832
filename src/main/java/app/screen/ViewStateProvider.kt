package app.screen

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Implementers report their current state as a NavigationCommand.Activity value.
 */
interface ViewStateProvider {
    val viewState: NavigationCommand.Activity
}
