/*
 * Carries the fields of a screen-view analytics event as nullable properties, each mapped by
 * SerializedName to a snake_case JSON key for Gson. The class is an AnalyticsEventItem and is
 * open, so subclasses can add their own fields. Every property starts null until a caller sets it,
 * and by default Gson leaves null properties out of its output.
 */
package app.analytics.screen

import com.google.gson.annotations.SerializedName
import price.rules.AnalyticsEventItem

open class ScreenTrackingParams : AnalyticsEventItem {

    @SerializedName("timestamp")
    var timestamp: Long? = null

    @SerializedName("screen_name")
    var screenName: String? = null

    @SerializedName("screen_type")
    var screenType: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("user_id")
    var userId: String? = null

    @SerializedName("uid")
    var uid: String? = null

    @SerializedName("sm_install_id")
    var smInstallId: String? = null

    /**
     * Typed as Int rather than Boolean, so this flag is written as a JSON number.
     */
    @SerializedName("is_authorized")
    var isAuthorized: Int? = null

    @SerializedName("city_id")
    var cityId: String? = null

    @SerializedName("city_name")
    var cityName: String? = null

    @SerializedName("app_version")
    var appVersion: String? = null

    @SerializedName("build_id")
    var buildId: String? = null

    @SerializedName("server")
    var server: String? = null

    @SerializedName("build_mode")
    var buildMode: String? = null

    @SerializedName("allow_push")
    var allowPush: String? = null

    /**
     * The UTM and click-id fields from here on are plain strings that are neither parsed nor
     * checked in this class.
     */
    @SerializedName("utm_medium")
    var utmMedium: String? = null

    @SerializedName("utm_source")
    var utmSource: String? = null

    @SerializedName("utm_campaign")
    var utmCampaign: String? = null

    @SerializedName("utm_content")
    var utmContent: String? = null

    @SerializedName("utm_term")
    var utmTerm: String? = null

    @SerializedName("gclid")
    var gclid: String? = null

    @SerializedName("gbraid")
    var gbraid: String? = null

    @SerializedName("wbraid")
    var wbraid: String? = null
}
