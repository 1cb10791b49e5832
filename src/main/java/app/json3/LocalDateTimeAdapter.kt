/*
 * Converts LocalDateTime values for Gson by treating them as wall-clock time in the system default
 * zone and storing them as UTC text ending in Z. Reading parses any ISO zoned string and shifts it
 * back into the system zone, so in a zone at +02:00 a local 14:00:00 is written as 12:00:00Z and
 * reads back as 14:00:00.
 */
package app.json3

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale
import logging.Logger

class LocalDateTimeAdapter : JsonDeserializer<LocalDateTime?>, JsonSerializer<LocalDateTime?> {

    private val formatter = DateTimeFormatter.ofPattern(
        "yyyy-MM-dd'T'HH:mm:ss'Z'",
        Locale.getDefault(),
    )

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): LocalDateTime? {
        // A null element or one without a string yields null without parsing.
        return json?.asJsonPrimitive?.asString?.let {
            try {
                // ZonedDateTime.parse needs an offset or zone in the text, so a string without one
                // lands in the catch.
                val utcDateTime = ZonedDateTime.parse(it)
                utcDateTime.withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
            } catch (e: DateTimeParseException) {
                Logger.logError(e)
                null
            }
        }
    }

    override fun serialize(
        src: LocalDateTime?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?,
    ): JsonElement? {
        return src?.let {
            val utcDateTime = synchronized(formatter) {
                // The quoted Z is literal text, so the value must be converted to UTC first for
                // the suffix to be true.
                formatter.format(src.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneId.of("UTC")).toLocalDateTime())
            }
            JsonPrimitive(utcDateTime)
        }
    }
}
