package betsapi

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * The deep links into the bets service that BetsDeepLinkHandler opens: the bets graph, or an event's screen.
 */
interface BetsNavigationApi {
    fun betsEventGraph(id: String): NavigationCommand.DeepLink
    fun betsGraph(): NavigationCommand.DeepLink
}
