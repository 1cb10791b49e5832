/*
 * Builds the pg notification-click event from an optional notification id and link, with null
 * screen fields. The PgNotification is created only when providePgParams is called, and only the
 * constructor values go into it.
 */
package app.analytics.events5

import main.banner.analytics.BannerAnalyticsMapper
import analytics.AbstractAnalyticsEvent
import eventproviders.PgEventProvider
import app.promo.PgNotification
import app.promo.PgNotificationClick
import analytics.screen.AnalyticsScreenInfo

/**
 * Формируется при нажатии на пуш уведомление. Отправляет событие pg_notification_click.
 */
data class ClickNotificationEvent(
    private val notificationId: String? = null,
    private val url: String? = null
) : AbstractAnalyticsEvent(),
    AnalyticsScreenInfo,
    PgEventProvider {

    companion object {
        private const val EVENT_NAME = "pg_notification_click"
    }

    override val pgEventName: String = EVENT_NAME

// region AnalyticsScreenInfo
    override val pageType: String?
        get() = null
    override val screenName: String?
        get() = null
// endregion

    override fun providePgParams(pgAnalyticMapper: BannerAnalyticsMapper) {
        // isSilent is always false for a click. With the constructor defaults, both id and url
        // stay null.
        val pgNotification = PgNotification(
            id = notificationId,
            isSilent = false,
            url = url
        )
        provide(PgNotificationClick(pgNotification))
    }
}
