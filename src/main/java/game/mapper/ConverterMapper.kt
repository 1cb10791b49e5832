package game.mapper

import app.json2.JsonConverter
import game.model.Profile

/**
 * Holds a currency mapper and a JSON converter.
 */
class ConverterMapper(
    val currencyMapper: CurrencyMapper,
    val jsonConverterWrapper: JsonConverter
) {
    /** The stored session back from its JSON (see GameProfileRepository). */
    fun playerInfoFromJson(json: String): Profile = jsonConverterWrapper.fromJson(json, Profile::class.java)
}
