/*
 * Singleton event with no parameters; its productId is the constant "cart_page_credit_click".
 */
package app.analytics.events3

import app.insider.InsiderIdentified
import price.rules.ItemCollector

object CartPageCreditClickEvent : ItemCollector(), InsiderIdentified {
    private const val eventName = "cart_page_credit_click"

    override val productId = eventName
}
