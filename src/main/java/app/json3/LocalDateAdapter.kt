/*
 * Converts LocalDate values to and from year-month-day JSON strings for Gson, with both directions
 * sharing one formatter and locking on it while in use. A null date writes as no element, and a
 * string the pattern cannot parse reads back as null instead of failing the whole document.
 */
package app.json3

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

class LocalDateAdapter : JsonDeserializer<LocalDate?>, JsonSerializer<LocalDate?> {

    /**
     * Pattern digits and separators decide the text; the default locale is fixed when the adapter
     * is created.
     */
    private val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): LocalDate? {
        return synchronized(formatter) {
            try {
                // LocalDate.from needs year, month and day, all of which the pattern supplies.
                LocalDate.from(
                    formatter.parse(
                        json?.asJsonPrimitive?.asString,
                    ),
                )
            } catch (e: DateTimeParseException) {
                // A malformed date becomes a null property rather than an exception.
                null
            }
        }
    }

    override fun serialize(
        src: LocalDate?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?,
    ): JsonElement? {
        return src?.let { JsonPrimitive(synchronized(formatter) { formatter.format(src) }) }
    }
}
