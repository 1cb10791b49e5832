package price.rules

import price.model.PgDiscountRule
import ru.belmevo.commoncore.data.model.Price

interface PriceCalculator {

    /**
     * The result list is untyped, so callers must cast its elements themselves.
     */
    fun calculateTotal(
        currentPrice: Price,
        basePrice: Price,
        extraPrice: Price?,
    ): ArrayList<*>

    fun getDiscount(price: Price?): Float

    fun getPriceRules(price: Price): List<PgDiscountRule>
}
