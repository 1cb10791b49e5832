package presentation

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * viewState is narrowed to the Stack subtype, while baseView accepts any NavigationCommand.
 */
interface ScreenBinding {

    fun getViewState(): NavigationCommand.Stack

    fun getBaseView(): NavigationCommand
}
