package app.navigation

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Exposes one deep-link navigation command for callers to navigate with.
 */
interface ScreenProvider {

    fun getNavigator(): NavigationCommand.DeepLink
}
