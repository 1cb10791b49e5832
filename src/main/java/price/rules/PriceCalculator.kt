/*
 * Declares price calculation: a PgPrice list built from catalog, retail and optional personal
 * prices, a discount value, and nullable price rules.
 */
package price.rules

import app.pricing.PgDiscount
import app.pricing.PgPrice
import ru.belmevo.commoncore.data.model.Price

interface PriceCalculator {

    fun calculateTotal(
        catalogPrice: Price,
        retailPrice: Price,
        personalPrice: Price?,
    ): ArrayList<PgPrice>

    fun getDiscount(price: Price?): Float

    fun getPriceRules(priceUnit: Price): List<PgDiscount>?
}
