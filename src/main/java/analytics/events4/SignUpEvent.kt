/*
 * Sign-up event for a registration method, SMS by default. productId is "registration", deepLink
 * "pg_user_sign_up", key() and getText() "sign_up", and screenName and pageType are always null.
 * Construction adds SignUp and SignUpMethod(method.value), and mapAnalytics then adds a
 * PgUserSignUp with the formatter's label for the method.
 */
package analytics.events4

import analytics.events.PgUserSignUp
import analytics.pg.PgAnalyticsEvent
import analytics.screen.AnalyticsScreenInfo
import app.insider.InsiderIdentified
import auth.method.SignUp as SignUpMethod
import identity.KeyProvider
import price.rules.ItemCollector
import provider.bridge.SignTypeFormatter
import ru.belmevo.profile.analytic.params.appsflyer.SignUp
import ru.belmevo.profile.analytic.params.firebase.SignType
import storage.flags.TextProvider

/**
 * As a data class, copy() runs init again with the copied method, so only the construction items
 * are present in the copy.
 */
data class SignUpEvent(
    val method: SignType = SignType.SMS
) : ItemCollector(), AnalyticsScreenInfo, TextProvider, KeyProvider, InsiderIdentified,
    PgAnalyticsEvent {

    val eventName = "sign_up"
    val firebaseEventName = "sign_up"
    val pgEventName = "pg_user_sign_up"
    val analyticsAction = "registration"

    init {
        addItems(SignUp(), SignUpMethod(method.value))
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
     * Items from here join the ones added at construction, so one instance holds the construction
     * items plus the PgUserSignUp.
     */
    override fun mapAnalytics(pgAnalyticMapper: SignTypeFormatter) {
        addItems(PgUserSignUp(pgAnalyticMapper.toLabel(method)))
    }
}
