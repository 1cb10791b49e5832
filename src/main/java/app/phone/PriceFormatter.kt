/*
 * Turns a price into its value divided by 100, followed by the ruble or tenge sign for RUB or KZT.
 * A null price gives 0, and an unknown currency gets no sign.
 */
package app.phone

import app.format.RuIntegerFormat
import ru.belmevo.commoncore.data.model.Price

class PriceFormatter {
    @JvmField
    val currencyFormats: Map<String, String> = mapOf(
        "RUB" to "%s ₽",
        "KZT" to "%s ₸"
    )

    fun formatPrice(price: Price?): String {
        val currency = price?.currency
        val valueStr = RuIntegerFormat.formatIntegerRu((price?.value ?: 0) / 100)

        val format = currencyFormats[currency] ?: "%s"
        val formattedPrice = format.format(valueStr)
        return formattedPrice
    }
}
