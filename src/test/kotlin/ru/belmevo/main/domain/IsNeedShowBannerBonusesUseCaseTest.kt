/*
 * Tests the rule that decides whether the banner-bonuses sheet is shown. The use case reads a real
 * MainRemoteConfigManager, which loads its config from a local BackendServer, and a
 * BannerBonusesStorageImpl kept in Robolectric preferences. Time never really passes: the test
 * moves the stored last-show time back instead. Both use cases in the test share that one storage,
 * so anything the untagged check wrote would be seen by the tagged one.
 */
package ru.belmevo.main.domain

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.preferences3.SecurePreferencesStorage
import app.preferences3.UserIndependentPreferencesStorage
import app.remoteconfig.mapper.RemoteConfigMapper
import app.util.mappers.ColorParser
import backend.BackendServer
import com.google.gson.Gson
import dashboard.storage.BannerBonusesStorageImpl
import kotlinx.coroutines.runBlocking
import norvabex.NorvabexTagsHelper
import org.junit.After
import org.junit.Assert.assertEquals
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
import usecase.EmptyParams

/**
 * The banner-bonuses sheet is offered only to users with the config's tag, first after intervalOne days,
 * after bannerOpenCount shows only every intervalTwo days, and at most viewAmount times (home.json: tag
 * "new_customer", 1 and 3 days, 2 shows, 3 at most).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IsNeedShowBannerBonusesUseCaseTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    private val backend = BackendServer.start()
    private val storage = BannerBonusesStorageImpl(
        PreferenceStorageHolder(SecurePreferencesStorage(context), UserIndependentPreferencesStorage(context))
    )
    /**
     * One day in milliseconds (86,400,000). The Long literal makes days * day a Long.
     */
    private val day = 24 * 60 * 60 * 1000L

    /**
     * The same tags object goes to the config manager and to the use case, so both see the same
     * user tags.
     */
    private fun useCase(vararg userTags: String): IsNeedShowBannerBonusesUseCase {
        val tags = object : NorvabexTagsHelper {
            override suspend fun getTags(): List<String> = userTags.toList()
        }
        val config = MainRemoteConfigManager(
            context, DefaultStyleProvider(), RemoteConfigMapper(JsonConverterWrapperImpl(Gson()), ColorParser),
            Retrofit.Builder().baseUrl(backend.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
                .create(RemoteConfigApi::class.java),
            tags
        )
        // The config is fetched from the backend without the cache before the use case exists, so
        // execute reads the served values.
        runBlocking { config.updateConfiguration(useCache = false) }
        return IsNeedShowBannerBonusesUseCase(config, storage, tags)
    }

    /**
     * execute suspends; runBlocking turns each check into a plain Boolean.
     */
    private fun IsNeedShowBannerBonusesUseCase.check() = runBlocking { execute(EmptyParams) }

    /** Moves the last show back, as if that many days had passed since. */
    private fun daysPass(days: Int) {
        // Subtracting makes more time seem to have passed since the last show. For example,
        // daysPass(2) takes 172,800,000 ms off.
        storage.bannerBonusesLastShowTime -= days * day
    }

    @After
    fun stop() = backend.close()

    @Test
    fun shownToTaggedUsersAfterTheIntervalsAndAtMostViewAmountTimes() {
        // Without the tag the check is false and writes nothing, so the last-show time stays 0 and
        // no countdown starts.
        assertFalse(useCase().check())
        assertEquals(0L, storage.bannerBonusesLastShowTime)

        val tagged = useCase("new_customer")
        assertFalse(tagged.check()) // the first check starts the countdown
        daysPass(1)
        // One day after the countdown began, which matches intervalOne, the first show is allowed.
        assertTrue(tagged.check())
        // Right after a show, the stored time is now, so the next check is false.
        assertFalse(tagged.check())
        daysPass(1)
        assertTrue(tagged.check())
        assertEquals(2, storage.bannerBonusesShowCount)

        // after two shows the wait is three days
        daysPass(2)
        // Two days is not yet the three-day wait that applies after two shows.
        assertFalse(tagged.check())
        daysPass(1)
        assertTrue(tagged.check())

        daysPass(30)
        // Even 30 days later there is no fourth show, because the count has reached viewAmount
        // (3).
        assertFalse(tagged.check())
        assertEquals(3, storage.bannerBonusesShowCount)
    }
}
