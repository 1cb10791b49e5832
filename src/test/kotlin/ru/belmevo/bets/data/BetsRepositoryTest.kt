/*
 * Tests the predictions game's data layer without any app component. A Retrofit BetsService is
 * pointed at a local backend, and its Gson reads LocalDateTime through LocalDateTimeAdapter. The
 * onboarding and event repositories are built on that service. The onboarding repository also
 * keeps a local passed flag in secure preferences, separate from the backend's status. Each test
 * runs inside runBlocking, and each refused request surfaces as Retrofit's HttpException.
 */
package ru.belmevo.bets.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.json3.LocalDateTimeAdapter
import app.preferences3.SecurePreferencesStorage
import backend.BackendServer
import bets.mapping.BetMapper
import bets.mapping.OnboardingMapper
import bets.remote.BetsService
import com.google.gson.GsonBuilder
import data.preferences.PreferenceStorageHolder
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.belmevo.bets.data.model.BetStatus
import ru.belmevo.bets.data.model.BetsDocumentId
import ru.belmevo.bets.data.repository.BetEventRepositoryImpl
import ru.belmevo.bets.data.repository.BetsOnboardingRepositoryImpl

/** Joining the predictions game, its events, and a prediction that shows among my bets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BetsRepositoryTest {

    private val backend = BackendServer.start()
    /**
     * Retrofit rejects a base URL whose path does not end in a slash.
     */
    private val service = Retrofit.Builder().baseUrl(backend.baseUrl())
        .addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder().registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeAdapter()).create()
            )
        )
        .build().create(BetsService::class.java)
    /**
     * The onboarding repository combines the backend's status with the local flag held in the
     * preferences storage.
     */
    private val onboarding = BetsOnboardingRepositoryImpl(
        service,
        OnboardingMapper(),
        PreferenceStorageHolder(SecurePreferencesStorage(ApplicationProvider.getApplicationContext())),
    )
    private val events = BetEventRepositoryImpl(service, BetMapper)

    @After
    fun tearDown() = backend.close()

    @Test
    fun joiningShowsTheOnboardingUntilTheUserTakesPart() = runBlocking {
        // Before participating, the backend reports that the onboarding should be shown.
        assertTrue(onboarding.getOnboardingStatus().showOnboarding)
        val data = onboarding.getOnboardingData()
        assertEquals(listOf("Predict the match", "Win bonuses"), data.pages.map { it.title })
        assertEquals("I'm in", data.short)

        // participateProfile returns the new status, and a fresh status read agrees with it.
        assertFalse(onboarding.participateProfile().showOnboarding)
        assertFalse(onboarding.getOnboardingStatus().showOnboarding)
        // the local flag is set when the onboarding is passed
        assertFalse(onboarding.isOnboardingCompleted())
        onboarding.setOnboardingPassed()
        assertTrue(onboarding.isOnboardingCompleted())
        assertEquals("https://www.shop.example/bets/rules", events.getBetsDocumentTitle(BetsDocumentId.BETTING_RULES))
    }

    @Test
    fun predictionOnAnEventShowsAmongMyWaitingBets() = runBlocking {
        // A null filter lists every event; the page also carries the leagues used for filtering.
        val page = events.getBetHistoryPage(null, 0, 10)
        assertEquals(listOf("e1", "e2"), page.list!!.map { it.id })
        assertEquals(listOf("KPL", "KHL"), page.leagues!!.map { it.abbreviation })
        // Filtering by the lowercase "khl" leaves only the event e2.
        assertEquals(listOf("e2"), events.getBetHistoryPage(listOf("khl"), 0, 10).list!!.map { it.id })

        // The placed bet comes back with its market's name and WAITING status.
        val predicted = events.placeBet("e1", 100, "e1-2")
        assertEquals("Kairat wins", predicted.bet!!.market.name)
        assertEquals(BetStatus.WAITING, predicted.bet!!.status)

        // Filtering by status counts only matching bets: one waiting, none won.
        val waiting = events.getBetsPage(listOf(BetStatus.WAITING), 0, 10)
        assertEquals(1, waiting.totalBets)
        assertEquals("e1", BetMapper.mapBet(waiting.list!!.single()).id)
        assertEquals(0, events.getBetsPage(listOf(BetStatus.WON), 0, 10).totalBets)
    }

    @Test
    fun predictionIsRefusedTwiceOrOnACompletedEvent() = runBlocking<Unit> {
        events.placeBet("e1", 100, "e1-1")
        // A second prediction on the same event is refused; the inner runBlocking is needed
        // because assertThrows takes a plain, non-suspending lambda.
        assertThrows(HttpException::class.java) { runBlocking { events.placeBet("e1", 100, "e1-x") } }
        assertThrows(HttpException::class.java) { runBlocking { events.placeBet("e2", 100, "e2-1") } }
        // Reading an event the backend doesn't know, e9, is also refused.
        assertThrows(HttpException::class.java) { runBlocking { events.getBet("e9") } }
    }
}
