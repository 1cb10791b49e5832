package bday.mapper

import app.json2.JsonConverter

/**
 * Groups the currency mapper with a JsonConverter so both are passed together.
 */
class JsonCurrencyMappers(
    val currencyMapper: CurrencyMapper,
    val jsonConverterWrapper: JsonConverter
)
