/*
 * Gson adapter for DimenType: it reads the JSON value as an integer, pairs it with that integer
 * scaled by the system display density, and writes back only the raw value as a string.
 */
package app.feedback.ui

import android.content.res.Resources
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import reflect.PageEvent
import ru.ixrenia.sdk.api.network.entities.DimenType
import xyz.dramenia.BlurUtils

internal class DimenTypeAdapter : JsonSerializer<DimenType>, JsonDeserializer<DimenType> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): DimenType {
        BlurUtils.logPageEvent(PageEvent)
        var value = 0
        // Empty text skips parsing and falls through to DimenType(0, 0f).
        if (json.asString != null && json.asString.isNotEmpty()) {
            try {
                value = json.asInt
                // For example, "12" at density 2.0 gives DimenType(12, 24f).
                val densityCoefficient = Resources.getSystem().displayMetrics.density
                return DimenType(value, densityCoefficient * value)
            } catch (e: Exception) {
                // A non-integer string such as "abc" makes asInt throw, so value stays 0 and the
                // result below is DimenType(0, 0f).
                e.printStackTrace()
            }
        }
        return DimenType(value, 0f)
    }

    override fun serialize(
        src: DimenType,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement = JsonPrimitive(src.rawValue.toString())
}
