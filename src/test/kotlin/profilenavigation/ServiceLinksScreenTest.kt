package profilenavigation

import android.view.View
import androidx.navigation.NavDeepLinkRequest
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import app.renlatra.RenlatraNavigationApi
import backend.BackendServer
import backend.call
import kz.belmevo.android.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.app.presentation.mainscreen.MainActivity
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp

/**
 * Links the running screens hand on, which no graph matched: a training by id (services hub, belmevo://trainings/<id>),
 * an audio episode (belmevo://renlatra/track/<id>), the profile's contacts (belmevo://commercial before onboarding),
 * and the birthday dashboard's games button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class ServiceLinksScreenTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()

    @Test
    fun trainingEpisodeAndContactsLinksReachTheirScreens() {
        val graph = Robolectric.buildActivity(MainActivity::class.java).setup().get().getNavHostFragment().navController.graph
        fun match(command: NavigationCommand?) = graph.matchDeepLink((command as NavigationCommand.DeepLink).navDeepLinkRequest)
        val managers = app.component.deepLinkManagersProvider.get()

        val trainings = managers.serviceDeepLinkManagerList.trainingsDeeplinkManager
        trainings.createScreen("belmevo://trainings/t1", true, true)
        val training = match(trainings.currentDestination)
        assertEquals(R.id.trainingFragment, training?.destination?.id)
        assertEquals("t1", training?.matchingArgs?.getString("trainingId"))

        val renlatra = app.component.renlatraDeepLinkHandlerProvider.get()
        renlatra.createScreen("belmevo://renlatra/track/7", false, false)
        val episode = match(renlatra.pendingNavigation)
        assertEquals(R.id.renlatraPlayerFragment, episode?.destination?.id)
        assertEquals("7", episode?.matchingArgs?.getString("trackId"))
        // the player service's notification link carries one more parameter
        val fromNotification = RenlatraNavigationApi(app).getDeepLinkUri("7")
        assertEquals(R.id.renlatraPlayerFragment, graph.matchDeepLink(NavDeepLinkRequest.Builder.fromUri(fromNotification).build())?.destination?.id)

        val commercial = managers.smDeepLinkManagerList.profileDeepLinkManager.createScreen("belmevo://commercial", true, false)
        assertEquals(R.id.contactsFragment, match((commercial as NavigationCommand.Stack).navCommands[1])?.destination?.id)
    }

    @Test
    fun birthdayDashboardsGamesButtonOpensTheGames() {
        BackendServer.start().use { backend ->
            val session = backend.newSession(false)
            app.useBackend(backend.baseUrl())
            useSession(app, session)
            backend.call("PATCH", "v1/bday/profile", """{"email":"runner@mail.example"}""", session.accessToken)
            backend.call("POST", "v1/bday/profile/participate", "", session.accessToken)
            val navController = ScreenTestApp.host(R.navigation.bday_graph)
            ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.bdayDashboardFragment && ScreenTestApp.screen()?.view != null }

            ScreenTestApp.screen()!!.requireView().findViewById<View>(R.id.textViewGames)!!.performClick()
            ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.bdayGamesFragment }
            assertEquals(R.id.bdayGamesFragment, navController.currentDestination?.id)
        }
    }
}
