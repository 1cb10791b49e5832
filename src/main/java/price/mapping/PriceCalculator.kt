/*
 * Turns Price values into float amounts for price entries and discount rules, dividing each stored
 * value by one hundred.
 */
package price.mapping

import app.pricing.PgDiscount
import app.pricing.PgPrice
import price.rules.PriceCalculator as RulesPriceCalculator
import ru.belmevo.commoncore.data.model.Price

class PriceCalculator: RulesPriceCalculator {
    /**
     * Catalog and retail always appear, since getDiscount never returns null. The personal entry
     * is dropped when price is null, leaving two entries.
     */
    override fun calculateTotal(catalog: Price, retail: Price, price: Price?): ArrayList<PgPrice> {
        return arrayListOf(
            PgPrice(value = getDiscount(catalog), code = "catalog"),
            PgPrice(value = getDiscount(retail), code = "retail"),
            PgPrice(value = price?.let { getDiscount(it) }, code = "personal"),
        ).filterTo(ArrayList()) { it.value != null }
    }

    override fun getDiscount(discountAmount: Price?): Float = if (discountAmount == null) {
        0f
    } else {
        // For example, a value of 1999 becomes 19.99.
        discountAmount.value / 100f
    }

    /**
     * A zero value gives null, not an empty list.
     */
    override fun getPriceRules(discountAmount: Price): List<PgDiscount>? = if (discountAmount.value == 0) {
        null
    } else {
        listOf(
            PgDiscount(
                type = null,
                id = null,
                code = null,
                value = getDiscount(discountAmount),
                actionName = null
            )
        )
    }
}
