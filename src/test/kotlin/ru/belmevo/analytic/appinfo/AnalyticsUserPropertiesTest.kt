package ru.belmevo.analytic.appinfo

import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import app.di5.DaggerAppComponent
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.analytic.chooseCity
import ru.belmevo.profile.domain.StoreProfileUseCase
import ru.belmevo.profile.presentation.loyalty.signIn
import ru.belmevo.services.ScreenTestApp

/**
 * The trackers' user properties (the app info every tracker reads: AppsFlyer's uid/userId/city, Firebase's
 * screen params, the backend event's user) follow the stored profile and the chosen city once the Application has
 * started the helper's observation, and a restarted app begins with them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class AnalyticsUserPropertiesTest {

    private val backend = BackendServer.start()

    @After
    fun tearDown() = backend.close()

    @Test
    fun signedInProfileAndChosenCityReachTheTrackersAndOutliveARestart() {
        val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        app.useBackend(backend.baseUrl())
        signIn(app, backend)
        ScreenTestApp.host(R.navigation.lists_graph)
        ScreenTestApp.idleUntil { ScreenTestApp.screen() != null }
        // as BelmevoApplication.onCreate starts it (there for the process' lifecycle, here for the shown activity's)
        val helper = app.component.analyticsTrackerProvider.get().appInfoHelper
        helper.observeLifecycle(ScreenTestApp.screen()!!.requireActivity())

        val city = chooseCity(app)
        // a sign-in stores the account's profile as GetProfileFromApiUseCase does
        val profile = runBlocking {
            app.component.profileRepositoryProvider.get().fetchProfile()
                .also { app.component.profileDataSource().execute(StoreProfileUseCase.Params(it)) }
        }
        ScreenTestApp.idleUntil { helper.getAppInfo().clubProId == profile.id && helper.getAppInfo().cityName == city.name }

        val info = helper.getAppInfo()
        assertEquals(profile.id, info.profileId)
        assertEquals(true, info.isSignIn)
        // a stored profile does not blank the chosen city
        assertEquals(city.id, info.cityId)

        val restarted = DaggerAppComponent.builder().application(app).build()
            .analyticsTrackerProvider.get().appInfoHelper.getAppInfo()
        assertEquals(profile.id, restarted.clubProId)
        assertEquals(profile.id, restarted.profileId)
        assertEquals(city.name, restarted.cityName)
    }
}
