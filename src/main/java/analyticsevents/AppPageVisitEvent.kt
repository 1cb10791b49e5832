/*
 * A fixed analytics event identified only by its productId string.
 */
package analyticsevents

import price.rules.ItemCollector
import app.insider.InsiderIdentified

object AppPageVisitEvent : ItemCollector(), InsiderIdentified {
    override val productId = "app_page_visit"
}
