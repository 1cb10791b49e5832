/*
 * Gson adapter for ColorType. Reading keeps the JSON string as hexString and parses it to an int
 * with Color.parseColor. Writing emits only hexString, so the int value is rebuilt on every read.
 */
package app.feedback.ui

import android.graphics.Color
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonSerializationContext
import ru.ixrenia.sdk.api.network.entities.ColorType

class ColorTypeAdapter : JsonDeserializer<ColorType?>, JsonSerializer<ColorType> {
    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ) = ColorType(
        hexString = json.getAsString(),
        intValue = if (!(json.getAsString() == null || (json.getAsString().length <= 0))) {
            // An unparseable string such as "blue-ish" yields intValue 0 but still keeps its
            // hexString.
            try {
                Color.parseColor(json.getAsString())
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        } else 0
    )

    override fun serialize(
        src: ColorType,
        srcType: Type,
        context: JsonSerializationContext
    ) = JsonPrimitive(src.hexString)
}
