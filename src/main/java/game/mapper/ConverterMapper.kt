package game.mapper

import app.json2.JsonConverter

/**
 * Holds a currency mapper and a JSON converter but declares no methods.
 */
class ConverterMapper(
    private val currencyMapper: CurrencyMapper,
    private val jsonConverterWrapper: JsonConverter
)
