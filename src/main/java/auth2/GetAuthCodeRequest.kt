package auth2

import analytics.screen.AnalyticsScreenInfo
import app.pricing.EventContext
import price.rules.ItemCollector

class GetAuthCodeRequest :
    ItemCollector(),
    AnalyticsScreenInfo {

    val methodName: String = "pg_user_get_auth_code"

    init {
        addItems(
            EventContext(null),
        )
    }

    override fun getScreenName(): String? {
        return null
    }

    /**
     * The deep link is the method name itself, and screen name and page type stay null.
     */
    override fun getDeepLink(): String {
        return methodName
    }

    override fun getPageType(): String? {
        return null
    }
}
