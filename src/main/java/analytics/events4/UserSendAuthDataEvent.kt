/*
 * Event for sending auth data, where the caller must give the SignType because there is no
 * default. Nothing is added at construction. mapAnalytics adds a PgUserSendAuthData with the
 * formatter's label for the method, and deepLink returns "pg_user_send_auth_data".
 */
package analytics.events4

import analytics.events.PgUserSendAuthData
import analytics.pg.PgAnalyticsEvent
import analytics.screen.AnalyticsScreenInfo
import price.rules.ItemCollector
import provider.bridge.SignTypeFormatter
import ru.belmevo.profile.analytic.params.firebase.SignType

data class UserSendAuthDataEvent(
    val method: SignType
) : ItemCollector(), AnalyticsScreenInfo, PgAnalyticsEvent {

    val eventName = "pg_user_send_auth_data"

    override val screenName: String?
        get() = null

    override val pageType: String?
        get() = null

    override val deepLink: String
        get() = eventName

    override fun mapAnalytics(pgAnalyticMapper: SignTypeFormatter) {
        addItems(PgUserSendAuthData(pgAnalyticMapper.toLabel(method)))
    }
}
