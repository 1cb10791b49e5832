package ru.belmevo.main.presentation.splash

import kz.belmevo.android.app.R
import app.di5.ComponentTestApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.services.ScreenTestApp

/** On a first start the app's splash (injected by the app's component) leads to the choice of a language. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class SplashScreenTest {

    @Test
    fun firstStartLeadsToTheLanguageChoice() {
        val navController = ScreenTestApp.host(R.navigation.nav_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.selectStartLocaleFragment }

        assertEquals(R.id.selectStartLocaleFragment, navController.currentDestination?.id)
        // the splash left the back stack
        assertEquals(false, navController.popBackStack(R.id.splashFragment, false))
    }
}
