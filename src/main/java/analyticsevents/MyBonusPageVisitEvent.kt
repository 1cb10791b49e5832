package analyticsevents

import price.rules.ItemCollector
import app.insider.InsiderIdentified

/**
 * A fixed analytics event identified only by its productId string.
 */
object MyBonusPageVisitEvent : ItemCollector(), InsiderIdentified {
    override val productId = "mybonus_page_visit"
}
