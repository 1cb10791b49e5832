/*
 * Drives TrackEventUseCase with hand-made city and app-info sources and one AnalyticsLogger
 * tracker built on a Gson-backed JsonConverter. The use case shares the mutable AnalyticsAppInfo
 * and DeepLinkData with the test, so the test reads their fields after each execute to see whether
 * the screen view went through.
 */
package ru.belmevo.analytic.domain

import analytics2.AnalyticsLogger
import android.net.Uri
import app.analytic.AnalyticInfoSource
import app.analytics.AnalyticsAppInfo
import app.analytics.AnalyticsInfoProvider
import app.analytics.appsflyer.ScreenViewAnalyticEvent
import app.analytics.tracking.DeepLinkData
import app.json2.JsonConverter
import com.google.gson.Gson
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import price.mapping.AppInitializer
import ru.belmevo.services.ScreenTestApp
import theme.provider.DefaultStyleProvider

/** A screen view goes to the trackers only with a known city, and then drops the tracking params of the deep link. */
@RunWith(RobolectricTestRunner::class)
class TrackEventUseCaseTest {

    /**
     * Starts empty rather than null, and the first execute leaves the link whole with it, so here
     * an empty id counts as no city.
     */
    private var cityId: String? = ""
    /**
     * The link holds one tracking query (utm_source=push) and one other (id=5). deepLinkQueries
     * lists the tracking one, and the assertions expect that list to be empty afterwards.
     */
    private val appInfo = AnalyticsAppInfo(currentDeepLink = "belmevo-app://catalog?utm_source=push&id=5", deepLinkQueries = listOf("utm_source=push"))
    private val deepLinks = DeepLinkData().apply { uri = Uri.parse("belmevo-app://catalog?utm_source=push&id=5") }
    private val useCase = TrackEventUseCase(
        DefaultStyleProvider(),
        object : AnalyticInfoSource {
            override fun getCityId() = cityId
            override fun getCityNameFlow(): Flow<String> = emptyFlow()
            override fun clearCity() {}
            override fun getCityIdFlow(): Flow<String> = emptyFlow()
        },
        object : AnalyticsInfoProvider {
            override fun getAppInfo() = appInfo
            override fun setGuid(guid: String) {}
            override fun setProfileId(profileId: String?) {}
        },
        deepLinks
    )
    private val gson = Gson()
    private val trackers = arrayListOf<AppInitializer>(AnalyticsLogger(object : JsonConverter {
        override fun toJson2(obj: Any): String = gson.toJson(obj)
        override fun toJsonString(obj: Any): String = gson.toJson(obj)
        override fun <T> fromJson(json: String, clazz: Class<T>): T = gson.fromJson(json, clazz)
        override fun <T> fromJson(json: String, type: Type): T = gson.fromJson(json, type)
    }))

    @Test
    fun screenViewNeedsACityAndThenStripsTrackingParams() {
        useCase.execute(trackers, ScreenViewAnalyticEvent())
        // A fixed wait rather than idleUntil, because nothing should change: the check is that the
        // link stays whole after the work has had time to run.
        Thread.sleep(300)
        assertEquals("belmevo-app://catalog?utm_source=push&id=5", appInfo.currentDeepLink)

        // A non-empty id makes the city known for the second execute.
        cityId = "1"
        useCase.execute(trackers, ScreenViewAnalyticEvent())
        // Clearing the stored uri marks the end of the work, so the appInfo checks run only after
        // it.
        ScreenTestApp.idleUntil { deepLinks.uri == null }
        // Only utm_source=push is removed; id=5 stays.
        assertEquals("belmevo-app://catalog?id=5", appInfo.currentDeepLink)
        assertEquals(emptyList<String>(), appInfo.deepLinkQueries)
        assertNull(deepLinks.uri)
    }
}
