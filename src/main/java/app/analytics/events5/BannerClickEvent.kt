/*
 * Describes a single banner tap for two analytics channels, with separate event names for the pg
 * channel and for Firebase. The pg path passes the banner through the supplied
 * BannerAnalyticsMapper and wraps the result in PgBannerClick. The Firebase path copies the
 * banner's id and slot straight into FirebaseBannerClickEvent. Both screen fields return null, so
 * no screen context is attached.
 */
package app.analytics.events5

import main.banner.analytics.BannerAnalyticsMapper
import main.banner.analytics.FirebaseAnalyticMapper
import analytics.AbstractAnalyticsEvent
import eventproviders.FirebaseParamsProvider
import eventproviders.PgEventProvider
import firebase.FirebaseEventProvider
import firebaseparams.FirebaseBannerClickEvent
import app.promo.PgBannerClick
import ru.belmevo.main.analytic.models.AnalyticBanner
import analytics.screen.AnalyticsScreenInfo

data class BannerClickEvent(val banner: AnalyticBanner) :
    AbstractAnalyticsEvent(),
    AnalyticsScreenInfo,
    FirebaseEventProvider,
    FirebaseParamsProvider,
    PgEventProvider {

    companion object {
        private const val PG_EVENT_NAME: String = "pg_banner_click"
        private const val FIREBASE_EVENT_NAME: String = "select_promotion"
    }

    override val pgEventName: String = PG_EVENT_NAME
    override val firebaseEventName: String = FIREBASE_EVENT_NAME

    // region AnalyticsScreenInfo
    override val screenName: String?
        get() = null
    override val pageType: String?
        get() = null

// endregion

    override fun providePgParams(pgAnalyticMapper: BannerAnalyticsMapper) {
        val pgBanner = pgAnalyticMapper.mapBanner(banner)
        provide(PgBannerClick(pgBanner))
    }

    override fun provideFirebaseParams(firebaseAnalyticMapper: FirebaseAnalyticMapper) {
        // The banner's slot is sent as the position parameter, with no mapping applied.
        provide(FirebaseBannerClickEvent(bannerId = banner.id, position = banner.slot))
    }
}
