package analyticsevents

import price.rules.ItemCollector
import app.insider.InsiderIdentified

/**
 * A fixed analytics event identified only by its productId string.
 */
object ContactsPageVisitEvent : ItemCollector(), InsiderIdentified {
    override val productId = "contacts_page_visit"
}
