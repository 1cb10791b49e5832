package analyticsevents

import price.rules.ItemCollector
import app.insider.InsiderIdentified

/**
 * A fixed analytics event identified only by its productId string.
 */
object PromocodesTabActiveVisitEvent : ItemCollector(), InsiderIdentified {
    override val productId: String = "promocodes_page_tab_active_visit"
}
