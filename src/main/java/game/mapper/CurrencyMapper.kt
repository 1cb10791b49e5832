/*
 * Turns a possibly null API currency into a domain Currency, with every field filled through an
 * orEmpty or orZero fallback.
 */
package game.mapper

import app.api.model4.ApiCurrency
import extensions.orEmpty
import extensions.orZero
import ru.belmevo.game.data.model.Currency

/**
 * Маппинг валюты
 */
class CurrencyMapper {

    fun toCurrency(apiCurrency: ApiCurrency?): Currency =
        Currency(
            code = apiCurrency?.code.orEmpty(),
            value = apiCurrency?.value.orZero(),
            image = apiCurrency?.image.orEmpty()
        )
}
