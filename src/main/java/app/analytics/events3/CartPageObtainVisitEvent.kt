/*
 * Singleton event with no parameters; its productId is the constant "cart_page_obtain_visit".
 */
package app.analytics.events3

import app.insider.InsiderIdentified
import price.rules.ItemCollector

object CartPageObtainVisitEvent : ItemCollector(), InsiderIdentified {
    private const val eventName = "cart_page_obtain_visit"

    override val productId = eventName
}
