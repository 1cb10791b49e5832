/*
 * Logout singleton whose names mirror the login event: productId "log_out", deepLink
 * "pg_user_log_out", key() and getText() "logout". It has no mapAnalytics and is not a
 * PgAnalyticsEvent.
 */
package analytics.events4

import analytics.events.PgEmptyEvent
import analytics.screen.AnalyticsScreenInfo
import app.insider.InsiderIdentified
import auth.method.NoAuth
import identity.KeyProvider
import price.rules.ItemCollector
import ru.belmevo.profile.analytic.params.appsflyer.Logout
import storage.flags.TextProvider

object LogoutEvent : ItemCollector(), AnalyticsScreenInfo, TextProvider, KeyProvider,
    InsiderIdentified {

    val eventName = "logout"
    val firebaseEventName = "logout"
    val pgEventName = "pg_user_log_out"
    val analyticsAction = "log_out"

    /**
     * An object's init runs once, on first access, so these three items are added once for the
     * life of the process.
     */
    init {
        addItems(PgEmptyEvent(), Logout(), NoAuth())
    }

    override val productId: String
        get() = analyticsAction

    override val screenName: String?
        get() = null

    override val pageType: String?
        get() = null

    override val deepLink: String
        get() = pgEventName

    override fun key() = firebaseEventName

    override fun getText() = eventName
}
