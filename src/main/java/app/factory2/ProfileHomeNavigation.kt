package app.factory2

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * The command that opens the profile's home (ProfileNavigationProvider serves it from the sign-in facade).
 */
interface ProfileHomeNavigation {
    fun getProfileHome(): NavigationCommand
}
