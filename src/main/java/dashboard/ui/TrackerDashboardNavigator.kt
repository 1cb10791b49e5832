package dashboard.ui

import onboarding.OnBoardingOutDestinations
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import tracker.googlefit.ScreenFactory

/**
 * The dashboard's ways out, as its view model calls them: the tracker's graph behind the dashboard and the
 * services, a tracker document by its link, and the sign-in (a guest's "connect").
 */
class TrackerDashboardNavigator(
    private val graphs: OnBoardingOutDestinations,
    private val documents: ScreenFactory,
) : DashboardNavigator {
    override fun getToolbarConfig(): NavigationCommand.Stack = graphs.getGraphStack()
    override fun createScreen(key: String): NavigationCommand = documents.createScreen(key)
    override fun createRootScreen(): NavigationCommand = graphs.getSignInCommand()
}
