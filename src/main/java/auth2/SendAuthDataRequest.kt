package auth2

import analytics.screen.AnalyticsScreenInfo
import authpayload.AuthDataPayload
import price.rules.ItemCollector

class SendAuthDataRequest :
    ItemCollector(),
    AnalyticsScreenInfo {

    val methodName: String = "pg_user_send_auth_data"

    init {
        // This request carries one item, a fresh AuthDataPayload, and reports its method name as
        // the deep link.
        addItems(
            AuthDataPayload(),
        )
    }

    override fun getScreenName(): String? {
        return null
    }

    override fun getDeepLink(): String {
        return methodName
    }

    override fun getPageType(): String? {
        return null
    }
}
