/*
 * Builds an analytics event for an external link click: the init block adds one click item
 * wrapping the given url to the collector, and the screen info reports fixed values.
 */
package pilot.link

import app.externallink.PgExternalLink as ExternalLink
import app.externallink.PgExternalLinkClick as ExternalLinkClick
import price.rules.ItemCollector
import analytics.screen.AnalyticsScreenInfo

class ExternalLinkPilotEvent(
    url: String
) : ItemCollector(), AnalyticsScreenInfo {

    private val eventName = "external_link_click"

    init {
        addItems(ExternalLinkClick(ExternalLink(url = url)))
    }

    override val screenName = "sm-pilot"

    override val pageType = "0.1.0"

    /**
     * Reuses the event name "external_link_click" rather than the clicked url.
     */
    override val deepLink = eventName
}
