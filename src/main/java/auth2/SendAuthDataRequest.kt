/*
 * Request item collector for sending auth data. Constructing it adds one AuthDataPayload item, and
 * analytics sees the method name as deepLink while screenName and pageType stay null.
 */
package auth2

import analytics.screen.AnalyticsScreenInfo
import analytics.events.PgUserSendAuthData as AuthDataPayload
import price.rules.ItemCollector

class SendAuthDataRequest :
    ItemCollector(),
    AnalyticsScreenInfo {

    val methodName: String = "pg_user_send_auth_data"

    init {
        addItems(
            AuthDataPayload(),
        )
    }

    override val screenName: String? get() {
        return null
    }

    override val deepLink: String get() {
        return methodName
    }

    override val pageType: String? get() {
        return null
    }
}
