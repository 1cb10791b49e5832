/*
 * Request item collector for the auth-code method. It registers one EventContext item when
 * constructed and reports its method name as the deep link, with no screen name or page type.
 */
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
            EventContext(),
        )
    }

    override val screenName: String?
        get() = null

    override val deepLink: String
        get() = methodName

    override val pageType: String?
        get() = null
}
