package ru.belmevo.bets.presentation

import androidx.test.core.app.ApplicationProvider
import app.auth.AppInfoProvider
import app.json3.LocalDateTimeAdapter
import app.preferences3.SecurePreferencesStorage
import backend.BackendServer
import bets.mapping.OnboardingMapper
import bets.remote.BetsService
import bets.start.BetsStartViewModel
import bets.start.InDestinations
import com.google.gson.GsonBuilder
import data.preferences.PreferenceStorageHolder
import java.time.LocalDateTime
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.belmevo.bets.data.model.BetsOnboardingData
import ru.belmevo.bets.data.repository.BetsOnboardingRepositoryImpl
import ru.belmevo.bets.domain.StartFlowUseCase
import ru.belmevo.bets.presentation.startflow.BetsStartFlowFragment
import ru.belmevo.services.ScreenTestApp

/** J67: the bets start screen sends a newcomer to the onboarding with the pages the backend gives. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class BetsStartScreenTest {

    private val backend = BackendServer.start()

    @After
    fun tearDown() = backend.close()

    @Test
    fun newcomerIsSentToTheOnboarding() {
        val service = Retrofit.Builder().baseUrl(backend.baseUrl())
            .addConverterFactory(
                GsonConverterFactory.create(GsonBuilder().registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeAdapter()).create())
            )
            .build().create(BetsService::class.java)
        val onboarding = BetsOnboardingRepositoryImpl(
            service, OnboardingMapper(),
            PreferenceStorageHolder(SecurePreferencesStorage(ApplicationProvider.getApplicationContext())),
        )
        val signedIn = object : AppInfoProvider {
            override fun getAppId(): String? = null
            override fun getChannel(): String? = null
            override fun getDeviceId(): String? = null
            override fun getBuildTime(): Long = 0
            override fun getUserAgent(): String? = null
            override fun isDebug(): Boolean = true
        }
        ScreenTestApp.screens += BetsStartFlowFragment::class.java
        ScreenTestApp.viewModels[BetsStartViewModel::class.java] = javax.inject.Provider {
            BetsStartViewModel(StartFlowUseCase(signedIn, onboarding), InDestinations())
        }

        val navController = ScreenTestApp.host(R.navigation.bets_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id != R.id.betsStartFragment }

        assertEquals(R.id.betsOnboardingFragment, navController.currentDestination?.id)
        val data = navController.currentBackStackEntry!!.arguments!!.getParcelable<BetsOnboardingData>("onboardingData")!!
        assertEquals(listOf("Predict the match", "Win bonuses"), data.pages.map { it.title })
    }
}
