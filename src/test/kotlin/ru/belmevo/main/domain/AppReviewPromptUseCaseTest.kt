/*
 * Loads the remote config from a local BackendServer into MainRemoteConfigManager, then runs
 * AppReviewPromptUseCase against the preference-backed AppReviewStorageImpl. The test changes the
 * stored launch count and last show time directly and calls the use case after each change. Every
 * check therefore depends on the state the earlier checks left: the line right after a true result
 * shows that a second call returns false.
 */
package ru.belmevo.main.domain

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.config.di.AppReviewPromptUseCase
import app.media.metadata.InstanceHolder
import app.preferences3.SecurePreferencesStorage
import app.preferences3.UserIndependentPreferencesStorage
import app.remoteconfig.mapper.RemoteConfigMapper
import app.util.mappers.ColorParser
import backend.BackendServer
import com.google.gson.Gson
import dashboard.storage.AppReviewStorageImpl
import kotlinx.coroutines.runBlocking
import norvabex.NorvabexTagsHelper
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import preferences2.PreferenceStorageHolder
import remoteconfig.RemoteConfigApi
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.belmevo.commoncore.data.jsonconverter.JsonConverterWrapperImpl
import ru.belmevo.main.data.remoteconfig.MainRemoteConfigManager
import theme.provider.DefaultStyleProvider

/**
 * The review prompt comes after appOpenCount launches, then again only after interval days, at most
 * viewAmount times (home.json: 3 launches, 2 days, 2 times).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppReviewPromptUseCaseTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    private val backend = BackendServer.start()
    private val storage = AppReviewStorageImpl(
        PreferenceStorageHolder(SecurePreferencesStorage(context), UserIndependentPreferencesStorage(context))
    )
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private val day = 24 * 60 * 60 * 1000L

    @After
    fun stop() = backend.close()

    @Test
    fun promptAfterEnoughLaunchesThenAfterTheIntervalAtMostViewAmountTimes() {
        val config = MainRemoteConfigManager(
            context, DefaultStyleProvider(), RemoteConfigMapper(JsonConverterWrapperImpl(Gson()), ColorParser),
            Retrofit.Builder().baseUrl(backend.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
                .create(RemoteConfigApi::class.java),
            object : NorvabexTagsHelper {
                override suspend fun getTags(): List<String> = emptyList()
            }
        )
        // A forced load, so the review thresholds come from the backend's config.
        runBlocking { config.updateConfiguration(useCache = false) }
        val prompt = AppReviewPromptUseCase(config, storage)
        fun check() = runBlocking { prompt.execute(InstanceHolder) }

        // Two launches, one short of appOpenCount 3, so no prompt.
        repeat(2) { storage.incrementAppLaunchCount() }
        assertFalse(check())
        // The third launch reaches appOpenCount.
        storage.incrementAppLaunchCount()
        assertTrue(check())
        // Asked again at once, the 2-day interval has not passed.
        assertFalse(check())

        // Moving the last show time back by two days and 1 ms puts it just past the interval.
        storage.appReviewLastShowTime -= 2 * day + 1
        assertTrue(check())
        // Thirty more days would clear the interval easily, yet the answer is false because the
        // prompt has already come viewAmount, 2, times.
        storage.appReviewLastShowTime -= 30 * day
        assertFalse(check())
    }
}
