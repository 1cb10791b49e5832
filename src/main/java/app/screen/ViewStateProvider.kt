package app.screen

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Implementers report their current state as a NavigationCommand.Activity2 value.
 */
interface ViewStateProvider {
    fun getViewState(): NavigationCommand.Activity2
}
