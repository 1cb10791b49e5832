package ru.belmevo.trainings.presentation

import androidx.test.core.app.ApplicationProvider
import app.auth.AppInfoProvider
import app.di5.ComponentTestApp
import app.di.providers.InDestinations
import app.di.providers.StartFlowViewModel
import kz.belmevo.android.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.services.ScreenTestApp
import ru.belmevo.trainings.domain.StartFlowUseCase
import ru.belmevo.trainings.presentation.startflow.TrainingsStartFragment
import trainings.repository.ProfileStorage

/** J52: the trainings start screen sends a guest to the trainings splash (sign-in and first sync) before anything else. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class TrainingsStartScreenTest {

    @Test
    fun guestIsSentToTheSplash() {
        val guest = object : AppInfoProvider {
            override fun getAppId(): String? = null
            override fun getChannel(): String? = null
            override fun getDeviceId(): String? = null
            override fun getBuildTime(): Long = 0
            override fun getUserAgent(): String? = null
            override fun isDebug(): Boolean = false
        }
        // A guest's route is decided before the stored trainings profile is read.
        val noProfileRead = java.lang.reflect.Proxy.newProxyInstance(
            ProfileStorage::class.java.classLoader, arrayOf(ProfileStorage::class.java)
        ) { _, method, _ -> error("the guest route read the profile: ${method.name}") } as ProfileStorage
        ScreenTestApp.screens += TrainingsStartFragment::class.java
        ScreenTestApp.viewModels[StartFlowViewModel::class.java] = javax.inject.Provider {
            StartFlowViewModel(StartFlowUseCase(guest, noProfileRead), InDestinations())
        }

        val navController = ScreenTestApp.host(R.navigation.trainings_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id != R.id.trainingsStartFragment }

        assertEquals(R.id.trainingsSplashFragment, navController.currentDestination?.id)
        // the start screen left the back stack
        assertEquals(false, navController.popBackStack(R.id.trainingsStartFragment, false))
    }

    @Test
    @Config(application = ComponentTestApp::class)
    fun signedInUserBeforeTheFirstSyncIsSentToTheSplashThroughTheAppComponent() {
        // the screen, its view model and the trainings profile storage come from the app's component
        ApplicationProvider.getApplicationContext<ComponentTestApp>().component.profilePreferencesProvider.get()
            .regularStorage.edit().putBoolean("profile_is_signed_in", true).apply()

        val navController = ScreenTestApp.host(R.navigation.trainings_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id != R.id.trainingsStartFragment }

        assertEquals(R.id.trainingsSplashFragment, navController.currentDestination?.id)
    }
}
