/*
 * Tests GetWidgetPropsUseCase over a real ChatRepositoryImpl whose ChatApi is built by Retrofit
 * with Gson against a fresh BackendServer. openedFrom() supplies the page type and deep link the
 * use case reads. noRefresh throws if the fetcher is ever called, so a passing test also shows
 * that no refresh happened. The results carry the channel and a page object with a location, a
 * type and a null title. An order deep link maps to the order's web address, a Profile page with
 * no link maps to the profile address, and a catalog link gives an empty location.
 */
package ru.belmevo.chat.domain

import android.app.Application
import app.analytics.AnalyticsAppInfo
import app.analytics.AnalyticsInfoProvider
import app.coroutines.StringFetcher
import app.media.metadata.InstanceHolder
import backend.BackendServer
import chat.api.ChatApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.belmevo.chat.data.repository.ChatRepositoryImpl

/** The support-chat widget gets its properties from the backend plus the page the user came from. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetWidgetPropsUseCaseTest {

    private val backend = BackendServer.start()
    /**
     * Shared by the use case and the test, so the test can read getVersionCode after execute.
     */
    private val repository = ChatRepositoryImpl(
        Retrofit.Builder().baseUrl(backend.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
            .create(ChatApi::class.java)
    )

    /** The analytics state of the screen the chat was opened from (the analytics part's holder). */
    private fun openedFrom(pageType: String, deepLink: String) = object : AnalyticsInfoProvider {
        // Only the app info matters here; the two setters ignore their input.
        override fun getAppInfo() = AnalyticsAppInfo(currentPageType = pageType, currentDeepLink = deepLink)
        override fun setGuid(guid: String) = Unit
        override fun setProfileId(profileId: String?) = Unit
    }

    private val noRefresh = object : StringFetcher {
        // error() throws IllegalStateException, which fails the test if a refresh is attempted.
        override suspend fun fetch(): String = error("no refresh expected")
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun widgetGetsTheBackendPropsAndTheOrderPage() = runBlocking {
        // execute suspends; runBlocking on the test function waits for it to finish.
        val props = GetWidgetPropsUseCase(repository, noRefresh, openedFrom("Orders", "belmevo://order/12345"))
            .execute(InstanceHolder)
        assertEquals("mobile_app", props.get("channel").asString)
        val page = props.getAsJsonObject("page")
        // The order number from the deep link carries over into the web location.
        assertEquals("https://www.shop.example/order/12345", page.get("location").asString)
        assertEquals("Orders", page.get("type").asString)
        // The title is present as a JSON null; a missing key would make get return null and this
        // call would throw.
        assertTrue(page.get("title").isJsonNull)
        // The version code the repository holds is checked after execute has run.
        assertEquals(2, repository.getVersionCode())
    }

    @Test
    fun otherPagesSendAnEmptyLocation() = runBlocking {
        val page = GetWidgetPropsUseCase(repository, noRefresh, openedFrom("Catalog", "belmevo://catalog"))
            .execute(InstanceHolder).getAsJsonObject("page")
        // A catalog deep link gives an empty location string, not a missing field.
        assertEquals("", page.get("location").asString)
        // A Profile page with an empty deep link still gets the profile address, so the location
        // depends on the page type as well as the link.
        assertEquals(
            "https://www.shop.example/profile/",
            GetWidgetPropsUseCase(repository, noRefresh, openedFrom("Profile", ""))
                .execute(InstanceHolder).getAsJsonObject("page").get("location").asString
        )
    }
}
