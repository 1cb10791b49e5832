/*
 * Converts OffsetDateTime values to and from JSON strings that keep their offset, using one
 * formatter for both directions. Five Z letters write a zero offset as Z and others as +HH:MM, so
 * writing UTC gives ...T12:00:00Z and +02:00 gives ...T12:00:00+02:00. Failed parses are logged
 * and read as null.
 */
package app.json3

import logging.Logger
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

class OffsetDateTimeAdapter : JsonDeserializer<OffsetDateTime?>, JsonSerializer<OffsetDateTime?> {

    private val formatter = DateTimeFormatter.ofPattern(
        "yyyy-MM-dd'T'HH:mm:ssZZZZZ",
        Locale.getDefault(),
    )

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): OffsetDateTime? {
        return json?.asJsonPrimitive?.asString?.let {
            try {
                // OffsetDateTime.from needs date, time and offset together, which this pattern
                // always provides.
                OffsetDateTime.from(formatter.parse(it))
            } catch (e: DateTimeParseException) {
                Logger.e(e)
                null
            }
        }
    }

    /**
     * A null value writes no element.
     */
    override fun serialize(src: OffsetDateTime?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
        return src?.let {
            JsonPrimitive(synchronized(formatter) { formatter.format(src) })
        }
    }
}
