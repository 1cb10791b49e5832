package home

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * The way back to the home feed (app.navigation4.HomeDeepLinkProvider builds it from the dashboard
 * graph's deep link).
 */
interface OutDestinations {
    fun getHomeDeepLink(): NavigationCommand.DeepLink
}
