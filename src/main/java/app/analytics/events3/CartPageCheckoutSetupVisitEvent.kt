/*
 * Singleton event with no parameters, whose productId is the fixed name
 * "cart_page_checkout_setup_visit".
 */
package app.analytics.events3

import app.insider.InsiderIdentified
import price.rules.ItemCollector

object CartPageCheckoutSetupVisitEvent : ItemCollector(), InsiderIdentified {
    private const val eventName = "cart_page_checkout_setup_visit"

    override val productId = eventName
}
