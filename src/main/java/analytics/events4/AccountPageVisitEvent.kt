/*
 * Singleton event whose productId getter returns its eventName, "account_page_visit".
 */
package analytics.events4

import app.insider.InsiderIdentified
import price.rules.ItemCollector

object AccountPageVisitEvent : ItemCollector(), InsiderIdentified {
    override val productId: String
        get() = eventName

    val eventName = "account_page_visit"
}
