/*
 * Supplies the navigation command the splash uses for signed-out users.
 */
package trainings.splash

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface SplashDestinations {
    fun getOutDestination(): NavigationCommand
}
