/*
 * Mutable base payload for AppsFlyer events, whose fields a JSON serializer writes under the keys
 * given by SerializedName. It holds general app, user and city data, followed by a block of
 * marketing attribution values. Subclasses such as ScreenView inherit every field.
 */
package ru.belmevo.analytic.api.data.remote.models.appsflyer.base

import com.google.gson.annotations.SerializedName
import ru.belmevo.analytic.api.appsflyer.AppsFlyerParam

/**
 * Every field starts null except timestamp, which defaults to 0; Gson with default settings leaves
 * null fields out of the output.
 */
@Suppress("PropertyName")
open class AfGeneralParameters : AppsFlyerParam {

    //general parameters

    @SerializedName("timestamp")
    var timestamp: Long = 0L

    @SerializedName("screenName")
    var screenName: String? = null // имя текущей вьюшки

    @SerializedName("pageType")
    var pageType: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("userId")
    var userId: String? = null

    @SerializedName("smInstallId")
    var smInstallId: String? = null

    @SerializedName("uid")
    var uid: String? = null

    /**
     * This is a nullable Int rather than a Boolean, so it is written as a number or left absent.
     */
    @SerializedName("isAuthorized")
    var isAuthorized: Int? = null

    @SerializedName("appVersion")
    var appVersion: String? = null

    @SerializedName("buildId")
    var buildId: String? = null

    @SerializedName("server")
    var server: String? = null

    @SerializedName("buildMode")
    var buildMode: String? = null

    @SerializedName("allowPush")
    var allowPush: String? = null

    @SerializedName("cityName")
    var cityName: String? = null

    @SerializedName("cityId")
    var cityId: String? = null

    @SerializedName("macroCityId")
    var macroCityId: String? = null

    //Маркетинговые параметры

    @SerializedName("utm_medium")
    var utmMedium: String? = null // тип рекламы

    @SerializedName("referrer")
    var referrer: String? = null

    /**
     * The utm fields map snake_case JSON keys onto camelCase properties; they are the only keys
     * that differ from their property names.
     */
    @SerializedName("utm_source")
    var utmSource: String? = null

    @SerializedName("utm_campaign")
    var utmCampaign: String? = null

    @SerializedName("utm_content")
    var utmContent: String? = null

    @SerializedName("utm_term")
    var utmTerm: String? = null

    @SerializedName("gclid")
    var gclid: String? = null // значение для гугла

    @SerializedName("gbraid")
    var gbraid: String? = null

    @SerializedName("wbraid")
    var wbraid: String? = null
}
