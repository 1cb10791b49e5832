/*
 * Builds a widget's JSON props by parsing a string from the repository as a JSON object and
 * attaching a "page" object with the current page location, a null title and the page type. If a
 * call fails with HTTP 401, execute refreshes the token and builds the JSON once more.
 */
package ru.belmevo.chat.domain

import app.analytics.AnalyticsAppInfo
import app.analytics.AnalyticsInfoProvider
import app.coroutines.StringFetcher
import app.appinfo.AppInfoSource
import app.media.metadata.InstanceHolder
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import retrofit2.HttpException
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetWidgetPropsUseCase(
    private val chatRepository: AppInfoSource,
    private val refreshTokenUseCase: StringFetcher,
    analyticsAppInfoHelper: AnalyticsInfoProvider,
) : UseCaseUnary<InstanceHolder, JsonObject>() {

    /**
     * Read once in the constructor, so every execute call uses the page type and deep link
     * captured at creation.
     */
    val analyticsData: AnalyticsAppInfo = analyticsAppInfoHelper.getAppInfo().copy()

    private suspend fun getUpdatedJson(): JsonObject {
        // Throws ClassCastException if the string parses to a JSON array or primitive instead of
        // an object.
        val json: JsonObject = JsonParser.parseString(chatRepository.getVersionName()) as JsonObject
        val page = JsonObject()
        // For example, Orders with a deep link ending in "/42" gives the order URL ending in 42;
        // any type other than Profile or Orders gets an empty string.
        page.addProperty(
            "location",
            when (analyticsData.currentPageType) {
                "Profile" -> {
                    "https://www.shop.example/profile/"
                }

                "Orders" -> {
                    // the order id is the last path segment of the deep link
                    val orderId = analyticsData.currentDeepLink.substringAfterLast("/")
                    "https://www.shop.example/order/$orderId"
                }

                else -> {
                    ""
                }
            }
        )
        page.add("title", JsonNull.INSTANCE)
        page.addProperty("type", analyticsData.currentPageType)
        json.add("page", page)

        return json
    }

    override suspend fun execute(params: InstanceHolder): JsonObject {
        return try {
            getUpdatedJson()
        } catch (e: HttpException) {
            // Only a 401 causes a refresh and one retry; if the retry throws, that exception
            // propagates to the caller.
            if (e.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                refreshTokenUseCase.fetch()
                getUpdatedJson()
            } else {
                throw e
            }
        }
    }
}
