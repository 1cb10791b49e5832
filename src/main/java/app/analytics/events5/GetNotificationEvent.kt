/*
 * Builds the pg notification-received event from the notification id and whether the push was
 * silent, with null screen fields. As with the click event, its PgNotification is created only
 * inside providePgParams, from the constructor values alone.
 */
package app.analytics.events5

import main.banner.analytics.BannerAnalyticsMapper
import analytics.AbstractAnalyticsEvent
import eventproviders.PgEventProvider
import app.promo.PgNotification
import app.promo.PgNotificationGet
import analytics.screen.AnalyticsScreenInfo

/**
 * Формируется при получении пуш уведомления. Отправляет событие pg_notification_get.
 */
data class GetNotificationEvent(
    private val notificationId: String?,
    private val isSilent: Boolean
) : AbstractAnalyticsEvent(),
    AnalyticsScreenInfo,
    PgEventProvider {

    companion object {
        private const val EVENT_NAME = "pg_notification_get"
    }

    override val pgEventName: String = EVENT_NAME

// region AnalyticsScreenInfo
    override val pageType: String?
        get() = null
    override val screenName: String?
        get() = null
// endregion

    override fun providePgParams(pgAnalyticMapper: BannerAnalyticsMapper) {
        // url is always null for this event, and id may also be null.
        val pgNotification = PgNotification(
            id = notificationId,
            isSilent = isSilent,
            url = null
        )
        provide(PgNotificationGet(pgNotification))
    }
}
