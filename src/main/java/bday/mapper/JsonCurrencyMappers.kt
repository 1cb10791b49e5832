package bday.mapper

import app.json2.JsonConverter
import bday2.Profile

/**
 * Groups the currency mapper with a JsonConverter so both are passed together.
 */
class JsonCurrencyMappers(
    val currencyMapper: CurrencyMapper,
    val jsonConverterWrapper: JsonConverter
) {
    /** The stored profile back from its JSON (see BirthdayProfileRepository). */
    fun recreateFromJsonString(json: String): Profile = jsonConverterWrapper.fromJson(json, Profile::class.java)
}
