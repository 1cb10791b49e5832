package analyticsevents

import price.rules.ItemCollector
import app.insider.InsiderIdentified

/**
 * A fixed analytics event identified only by its productId string.
 */
object SportsmanListPageVisitEvent : ItemCollector(), InsiderIdentified {
    override val productId = "sportsmanlist_page_visit"
}
