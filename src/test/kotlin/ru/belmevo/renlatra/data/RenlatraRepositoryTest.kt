/*
 * Runs RenlatraRepositoryImpl against a local BackendServer through Retrofit and Gson, calling it
 * through the same use cases the screens use. JUnit builds a new instance for each test, so each
 * test starts its own backend and closes it in tearDown. The main test depends on the order of its
 * calls. It reads the dashboard, posts partial progress, then posts the end of episode 1. Only
 * after that does it read episode 2, which the backend reports as open.
 */
package ru.belmevo.renlatra.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.media.metadata.InstanceHolder
import app.renlatra.usecase.GetCyreliaByTimeUseCase
import app.renlatra.usecase.GetCyreliaUseCase
import app.renlatra.usecase.GetRenlatraUseCase
import app.util.mappers.ImageUrlResolver
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import renlatra.api.RenlaTraApi
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.renlatra.data.mappers.RenlatraMapper
import ru.belmevo.renlatra.data.repository.RenlatraRepositoryImpl

/** The audio-episodes dashboard, an episode, and the listening progress that opens the next episode. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RenlatraRepositoryTest {

    /**
     * This runs once per test instance, so no backend state carries over from one test to the
     * next.
     */
    private val backend = BackendServer.start()
    /**
     * The repository is built by hand rather than injected: a Retrofit API on the backend's base
     * URL, plus a mapper over the app's resources and ImageUrlResolver.
     */
    private val repository = RenlatraRepositoryImpl(
        Retrofit.Builder().baseUrl(backend.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
            .create(RenlaTraApi::class.java),
        RenlatraMapper(ResourcesRepository(ApplicationProvider.getApplicationContext()), ImageUrlResolver),
    )

    @After
    fun tearDown() = backend.close()

    @Test
    fun listeningToTheEndOfAnEpisodeCompletesItAndOpensTheNext() = runBlocking {
        val dashboard = GetRenlatraUseCase(repository).execute(InstanceHolder)
        assertEquals(listOf("1", "2", "3"), dashboard.episodes.map { it.id })
        // At the start only the first episode is open.
        assertEquals(listOf(true, false, false), dashboard.episodes.map { it.isOpen })
        // the header image url is resolved for the dashboard's image size
        assertTrue(dashboard.header.image!!.matches(Regex("https://images.example/renlatra/\\d+x\\d+/header.png")))

        // Params takes an episode id and a position in seconds. At 150 the backend records the
        // time but does not mark the episode completed.
        val halfway = GetCyreliaByTimeUseCase(repository).execute(GetCyreliaByTimeUseCase.Params("1", 150))
        assertEquals(150, halfway.currentTime)
        assertEquals(false, halfway.isCompleted)

        // The result is ignored. What matters is the effect on the backend, which the next call
        // reads back through episode 2.
        GetCyreliaByTimeUseCase(repository).execute(GetCyreliaByTimeUseCase.Params("1", 300))
        val second = GetCyreliaUseCase(repository).execute(GetCyreliaUseCase.Params("2"))
        assertTrue(second.isOpen && second.isActive)
        assertEquals("3", second.nextEpisodeId)
        // The audio frequencies come through the mapper as floats, in the backend's order.
        assertEquals(listOf(0.3f, 0.6f, 0.8f, 0.1f), second.audio.frequencies)
    }

    @Test
    fun progressOfAnEpisodeNotOpenYetIsRefused() {
        // The backend refuses progress on a closed episode with an error status, and the
        // suspending Retrofit call throws HttpException for it.
        assertThrows(HttpException::class.java) {
            // assertThrows takes a plain lambda, so the suspending call runs inside runBlocking,
            // which rethrows the exception.
            runBlocking { GetCyreliaByTimeUseCase(repository).execute(GetCyreliaByTimeUseCase.Params("3", 10)) }
        }
    }
}
