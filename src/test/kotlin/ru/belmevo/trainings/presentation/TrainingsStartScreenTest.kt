package ru.belmevo.trainings.presentation

import app.di5.ComponentTestApp
import kz.belmevo.android.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.services.ScreenTestApp

/**
 * The trainings start screen sends a guest to the trainings splash (sign-in and first sync) before anything else;
 * a signed-in user before the first sync goes there too (TrainingsWizardScreenTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class TrainingsStartScreenTest {

    @Test
    fun guestIsSentToTheSplash() {
        val navController = ScreenTestApp.host(R.navigation.trainings_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id != R.id.trainingsStartFragment }

        assertEquals(R.id.trainingsSplashFragment, navController.currentDestination?.id)
        // the start screen left the back stack
        assertEquals(false, navController.popBackStack(R.id.trainingsStartFragment, false))
    }
}
