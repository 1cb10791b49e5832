package analyticsevents

import price.rules.ItemCollector
import app.insider.InsiderIdentified

/**
 * A fixed analytics event identified only by its productId string.
 */
object WelsarixPageVisitEvent : ItemCollector(), InsiderIdentified {
    override val productId = "welsarix_page_visit"
}
