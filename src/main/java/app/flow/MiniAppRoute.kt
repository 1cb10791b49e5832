/*
 * Describes where a mini app screen goes: a plain page by URL and app id, or a full app launch
 * with its application, entry point and analytics context. Page writes its own equality, hashing
 * and printing over all five fields, while App gets them generated as a data class.
 */
package app.flow

import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.browser.internal.utils.analytics.MiniAppEntryPoint
import java.util.UUID

sealed class MiniAppRoute {

    class Page(
        val urlToLoad: String?,
        val appId: Long,
        val shouldAppendVkUiQueries: Boolean = true,
        val isVkUi: Boolean = false,
        val headers: Map<String, String> = mapOf()
    ) : MiniAppRoute() {

        /**
         * Two pages are equal only when all five fields match, so the same URL with different
         * headers compares unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Page) return false
            if (urlToLoad != other.urlToLoad) return false
            if (appId != other.appId) return false
            if (shouldAppendVkUiQueries != other.shouldAppendVkUiQueries) return false
            if (isVkUi != other.isVkUi) return false
            if (headers != other.headers) return false
            return true
        }

        /**
         * Folds the same five fields that equals compares, using the usual 31 multiplier, so equal
         * pages hash equally; a null URL starts from zero.
         */
        override fun hashCode(): Int {
            var result = urlToLoad?.hashCode() ?: 0
            result = 31 * result + appId.hashCode()
            result = 31 * result + (if (shouldAppendVkUiQueries) 1 else 0)
            result = 31 * result + (if (isVkUi) 1 else 0)
            result = 31 * result + headers.hashCode()
            return result
        }

        override fun toString(): String {
            return "Page(urlToLoad=$urlToLoad, appId=$appId, shouldAppendVkUiQueries=$shouldAppendVkUiQueries, isVkUi=$isVkUi, headers=$headers)"
        }
    }

    data class App(
        val app: WebApiApplication,
        val urlToLoad: String?,
        val source: String?,
        val dialogId: Long?,
        val originalUrl: String?,
        val entryPoint: MiniAppEntryPoint,
        val measuringSessionId: UUID?
    ) : MiniAppRoute()
}
