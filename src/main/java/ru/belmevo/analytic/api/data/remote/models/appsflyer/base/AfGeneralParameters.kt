package ru.belmevo.analytic.api.data.remote.models.appsflyer.base

import com.google.gson.annotations.SerializedName as b_2
import ru.belmevo.analytic.api.appsflyer.AppsFlyerParam

/**
 * Open base: subclasses inherit every field, and unset fields stay null, except timestamp, which
 * defaults to 0.
 */
@Suppress("PropertyName")
open class AfGeneralParameters : AppsFlyerParam {

    //general parameters

    @b_2("timestamp")
    var timestamp: Long = 0L

    @b_2("screenName")
    var screenName: String? = null // имя текущей вьюшки

    @b_2("pageType")
    var pageType: String? = null

    @b_2("url")
    var url: String? = null

    @b_2("userId")
    var userId: String? = null

    @b_2("smInstallId")
    var smInstallId: String? = null

    @b_2("uid")
    var uid: String? = null

    /**
     * Int rather than Boolean; null when never set.
     */
    @b_2("isAuthorized")
    var isAuthorized: Int? = null

    @b_2("appVersion")
    var appVersion: String? = null

    @b_2("buildId")
    var buildId: String? = null

    @b_2("server")
    var server: String? = null

    @b_2("buildMode")
    var buildMode: String? = null

    @b_2("allowPush")
    var allowPush: String? = null

    @b_2("cityName")
    var cityName: String? = null

    @b_2("cityId")
    var cityId: String? = null

    @b_2("macroCityId")
    var macroCityId: String? = null

    //Маркетинговые параметры

    @b_2("utm_medium")
    var utmMedium: String? = null // тип рекламы

    /**
     * Annotation strings for marketing fields use snake_case keys; renaming a property leaves its
     * annotation string unchanged.
     */
    @b_2("referrer")
    var referrer: String? = null

    @b_2("utm_source")
    var utmSource: String? = null

    @b_2("utm_campaign")
    var utmCampaign: String? = null

    @b_2("utm_content")
    var utmContent: String? = null

    @b_2("utm_term")
    var utmTerm: String? = null

    @b_2("gclid")
    var gclid: String? = null // значение для гугла

    @b_2("gbraid")
    var gbraid: String? = null

    @b_2("wbraid")
    var wbraid: String? = null
}
