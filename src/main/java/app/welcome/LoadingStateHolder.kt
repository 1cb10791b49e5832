package app.welcome

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * The two geo choices a profile screen leads to (app.navigation4.GeoNavigationProvider): the city
 * choice of the sign-up, and the plain one.
 */
interface LoadingStateHolder {
    fun getLoadingState(): NavigationCommand.DeepLink

    fun getErrorState(): NavigationCommand.DeepLink
}
