package analyticsevents

import price.rules.ItemCollector
import app.insider.InsiderIdentified

/**
 * A fixed analytics event identified only by its productId string.
 */
object InformationPageVisitEvent : ItemCollector(), InsiderIdentified {
    override val productId = "information_page_visit"
}
