package presentation.factory

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface ViewModelFactory {
    /**
     * Implementations map a view model name to a NavigationCommand.
     */
    fun createViewModel(viewModelName: String): NavigationCommand
}
