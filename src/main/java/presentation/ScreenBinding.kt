package presentation

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * viewState is narrowed to the Stack subtype, while baseView accepts any NavigationCommand.
 */
interface ScreenBinding {

    val viewState: NavigationCommand.Stack

    val baseView: NavigationCommand
}
