/*
 * Mutable holder for app and user state used by analytics. Every field has a default, so an
 * instance can be created empty and filled in later by assignment.
 */
package app.analytics

data class AnalyticsAppInfo(
    var isSignIn: Boolean = false,
    var isFirstUserLaunch: Boolean = true,
    var guid: String = "",
    var oaid: String = "",
    var googleAdsId: String = "",
    var pickupPointId: String = "",
    var referer: String? = null,
    var profileId: String = "",
    var cityId: String = "",
    var cityName: String = "",
    var currentScreenName: String = "",
    var currentPageType: String = "",
    var currentDeepLink: String = "",
    var deepLinkQueries: List<String> = emptyList(),
    var clubProId: String = "",
    var fcmNotificationToken: String = "",
    var userGateUid: String? = null
)
