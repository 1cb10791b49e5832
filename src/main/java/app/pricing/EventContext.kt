/*
 * Gson-mapped payload that adds keyed sections on top of what ExtendedAnalyticsScreenInfo carries.
 * The SerializedName key, not the property type, decides where each value lands in the JSON. Every
 * property starts as null, so with Gson's default settings any section left unset is omitted from
 * the output. The class is open, so subclasses can add fields.
 */
package app.pricing

import analytics.screen.ExtendedAnalyticsScreenInfo

public open class EventContext : ExtendedAnalyticsScreenInfo {

    @com.google.gson.annotations.SerializedName("advertising")
    public var advertising: AnalyticsAppInfoPayload? = null

    @com.google.gson.annotations.SerializedName("client")
    public var client: AnalyticsSessionPayload? = null

    @com.google.gson.annotations.SerializedName("user")
    public var user: AnalyticsUserPayload? = null

    @com.google.gson.annotations.SerializedName("location")
    public var location: AnalyticsDeepLinkPayload? = null

    @com.google.gson.annotations.SerializedName("page")
    public var page: AnalyticsNavigationPayload? = null

    @com.google.gson.annotations.SerializedName("site")
    public var site: AnalyticsDevicePayload? = null

    @com.google.gson.annotations.SerializedName("hypotheses")
    public var hypotheses: List<ItemBinding>? = null

    @com.google.gson.annotations.SerializedName("timestamp")
    public var timestamp: Long? = null
}
