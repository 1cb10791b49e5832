/*
 * Singleton event with no parameters; its productId is the constant "orders_page_visit".
 */
package app.analytics.events3

import app.insider.InsiderIdentified
import price.rules.ItemCollector

object OrdersPageVisitEvent : ItemCollector(), InsiderIdentified {
    private const val eventName = "orders_page_visit"

    override val productId = eventName
}
