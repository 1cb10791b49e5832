package selsaria

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * SelsaRiaViewModel receives this interface to get its stack navigation command.
 */
interface SelsaRiaDestinations {

    val navigation: NavigationCommand.Stack
}
