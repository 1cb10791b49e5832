package analytics.events4

import app.insider.InsiderIdentified
import price.rules.ItemCollector

object AccountPageVisitEvent : ItemCollector(), InsiderIdentified {
    /**
     * Product id is the event name, "account_page_visit".
     */
    override fun getProductId(): String {
        return eventName
    }

    val eventName = "account_page_visit"
}
