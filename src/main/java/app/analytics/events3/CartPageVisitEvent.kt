/*
 * Registers three parameters at construction (cart_is_empty, total_sum and quantity) and reports
 * "cart_page_visit" as productId.
 */
package app.analytics.events3

import app.insider.InsiderIdentified
import app.insider.QueryParam
import price.rules.ItemCollector

data class CartPageVisitEvent(
    private val totalSum: Int,
    private val quantity: Int,
    private val isCartEmpty: Boolean
) : ItemCollector(), InsiderIdentified {
    init {
        addItems(
            QueryParam.BooleanParam(
                key = "cart_is_empty",
                value = isCartEmpty
            ),
            QueryParam.IntParam(
                key = "total_sum",
                value = totalSum
            ),
            QueryParam.IntParam(
                key = "quantity",
                value = quantity
            ),
        )
    }

    private val eventName = "cart_page_visit"

    override val productId = eventName

    /**
     * Combines the three fields with factor 31 in Int arithmetic, which wraps on overflow. For
     * example, with isCartEmpty=true (Boolean hash 1231), totalSum=0 and quantity=2, the result is
     * (1231*31+0)*31+2 = 1182993.
     */
    override fun hashCode(): Int = (isCartEmpty.hashCode() * 31 + totalSum) * 31 + quantity

    override fun toString(): String =
        "CartPageVisitEvent(isCartEmpty=$isCartEmpty, totalSum=$totalSum, quantity=$quantity)"
}
