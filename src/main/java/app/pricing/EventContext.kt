package app.pricing

import analytics.screen.ExtendedAnalyticsScreenInfo

/**
 * Every payload field is nullable and starts as null, so an event can carry any subset; timestamp
 * stays unset until assigned.
 */
public open class EventContext : ExtendedAnalyticsScreenInfo {

    @pe.b_2("advertising")
    public var advertising: AnalyticsAppInfoPayload? = null

    @pe.b_2("client")
    public var client: AnalyticsSessionPayload? = null

    @pe.b_2("user")
    public var user: AnalyticsUserPayload? = null

    @pe.b_2("location")
    public var location: AnalyticsDeepLinkPayload? = null

    @pe.b_2("page")
    public var page: AnalyticsNavigationPayload? = null

    @pe.b_2("site")
    public var site: AnalyticsDevicePayload? = null

    @pe.b_2("hypotheses")
    public var hypotheses: List<ItemBinding>? = null

    @pe.b_2("timestamp")
    public var timestamp: Long? = null
}
