/*
 * Login event for a sign-in method, SMS unless another SignType is passed. Each interface gets its
 * own string: productId is "authorization", deepLink "pg_user_log_in", key() and getText() both
 * "login", while screenName and pageType are always null. Construction adds Login and
 * LoginMethod(method.value), and mapAnalytics then adds a PgUserLogIn labelled by the given
 * formatter.
 */
package analytics.events4

import analytics.events.PgUserLogIn
import analytics.pg.PgAnalyticsEvent
import analytics.screen.AnalyticsScreenInfo
import app.insider.InsiderIdentified
import auth.method.Login as LoginMethod
import identity.KeyProvider
import price.rules.ItemCollector
import provider.bridge.SignTypeFormatter
import ru.belmevo.profile.analytic.params.appsflyer.Login
import ru.belmevo.profile.analytic.params.firebase.SignType
import storage.flags.TextProvider

/**
 * copy() calls the constructor again, so init adds fresh Login and LoginMethod items, and items
 * added by mapAnalytics do not come across.
 */
data class AuthorizationEvent(
    val method: SignType = SignType.SMS
) : ItemCollector(), AnalyticsScreenInfo, TextProvider, KeyProvider, InsiderIdentified,
    PgAnalyticsEvent {

    val eventName = "login"
    val firebaseEventName = "login"
    val pgEventName = "pg_user_log_in"
    val analyticsAction = "authorization"

    init {
        addItems(Login(), LoginMethod(method.value))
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

    /**
     * The label comes from the formatter argument, not from method.value.
     */
    override fun mapAnalytics(pgAnalyticMapper: SignTypeFormatter) {
        addItems(PgUserLogIn(pgAnalyticMapper.toLabel(method)))
    }
}
