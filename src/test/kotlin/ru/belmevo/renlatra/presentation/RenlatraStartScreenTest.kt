package ru.belmevo.renlatra.presentation

import app.auth.AppInfoProvider
import kz.belmevo.android.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.app.presentation.profile.SignInResultImpl
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.renlatra.domain.StartFlowUseCase
import ru.belmevo.renlatra.presentation.startflow.RenlatraStartFragment
import ru.belmevo.services.ScreenTestApp
import startflow.InDestinations
import startflow.OutDestinations
import startflow.StartFlowViewModel

/** J71: the audio-episodes start screen sends a signed-in user on to the dashboard. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class RenlatraStartScreenTest {

    private fun start(signedIn: Boolean): androidx.navigation.NavController {
        val user = object : AppInfoProvider {
            override fun getAppId(): String? = null
            override fun getChannel(): String? = null
            override fun getDeviceId(): String? = null
            override fun getBuildTime(): Long = 0
            override fun getUserAgent(): String? = null
            override fun isDebug(): Boolean = signedIn
        }
        val toSignIn = object : OutDestinations {
            override fun getScreen(): NavigationCommand = NavigationCommand.Stack(emptyList())
        }
        ScreenTestApp.screens += RenlatraStartFragment::class.java
        ScreenTestApp.viewModels[StartFlowViewModel::class.java] = javax.inject.Provider {
            StartFlowViewModel(StartFlowUseCase(user), InDestinations(), toSignIn)
        }
        ScreenTestApp.injectMembers = { (it as? RenlatraStartFragment)?.signInResult = SignInResultImpl() }
        return ScreenTestApp.host(R.navigation.renlatra_graph)
    }

    @Test
    fun signedInUserGoesOnToTheDashboard() {
        val navController = start(signedIn = true)
        ScreenTestApp.idleUntil { navController.currentDestination?.id != R.id.renlatraStartFragment }
        assertEquals(R.id.renlatraDashboardFragment, navController.currentDestination?.id)
    }

}
