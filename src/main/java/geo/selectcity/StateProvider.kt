package geo.selectcity

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Lets a component expose its current state as a deep-link navigation command.
 */
interface StateProvider {
    fun getState(): NavigationCommand.DeepLink
}
