package app.presentation.factory

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface PresenterFactory {
    /**
     * Returns a NavigationCommand built for the given id.
     */
    fun createPresenter(id: String): NavigationCommand
}
