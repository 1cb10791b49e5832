/*
 * Converts a ClientError to JSON with fixed error_type and request_id keys. It serializes
 * errorData through its own default Gson instance, not the caller's context, and keeps only the
 * value of its first field.
 */
package app.error.gson

import app.error.ClientError as ClientError2
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

object ApiErrorSerializer : JsonSerializer<ClientError2> {
    private val gson: Gson = GsonBuilder().create()

    override fun serialize(
        src: ClientError2,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val jsonObject = JsonObject()
        jsonObject.addProperty("error_type", src.errorType)
        jsonObject.addProperty("request_id", src.requestId)
        // If errorData does not serialize to a JSON object, asJsonObject throws. If the object has
        // no fields, first() throws NoSuchElementException.
        val data = gson.toJsonTree(src.errorData).asJsonObject
        // В error_data попадает значение первого поля данных ошибки
        jsonObject.add("error_data", data.get(data.keySet().first()))
        return jsonObject
    }
}
