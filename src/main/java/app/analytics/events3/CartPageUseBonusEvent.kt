/*
 * At construction, registers one boolean parameter, "bonus_applied", through the inherited
 * addItems, and reports "cart_page_use_bonus" as productId.
 */
package app.analytics.events3

import app.insider.InsiderIdentified
import app.insider.QueryParam
import price.rules.ItemCollector

data class CartPageUseBonusEvent(
    val bonusApplied: Boolean
) : ItemCollector(), InsiderIdentified {
    init {
        addItems(
            QueryParam.BooleanParam(
                key = "bonus_applied",
                value = bonusApplied
            ),
        )
    }

    private val eventName = "cart_page_use_bonus"

    /**
     * Keep this below eventName, because property initializers run in declaration order.
     */
    override val productId = eventName
}
