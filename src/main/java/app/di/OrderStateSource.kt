package app.di

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/** Источник команд перехода по диплинкам */
interface OrderStateSource {
    fun currentState(): NavigationCommand.DeepLink
    /**
     * Unlike currentState, builds the deep link for the given state string.
     */
    fun stateFor(state: String): NavigationCommand.DeepLink
}
