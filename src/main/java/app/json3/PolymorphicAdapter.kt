/*
 * Wraps each value in an object with a type entry holding its runtime class name and a data entry
 * holding its normal serialization. Reading loads that class without initializing it, rejects it
 * unless it fits the declared type, and hands the data entry to Gson as that class. A missing or
 * null type reads as null.
 */
package app.json3

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

// Stores the runtime class name next to the value so the concrete type can be restored when reading.
class PolymorphicAdapter<T> : JsonSerializer<T>, JsonDeserializer<T> {

    /**
     * serialize writes the literal keys "type" and "data", so these values must stay equal to
     * them.
     */
    private val TYPE_KEY = "type"
    private val DATA_KEY = "data"

    override fun serialize(src: T?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonObject().apply {
            // The runtime class is recorded, so a subclass instance stores the subclass name; a
            // null source stores JSON null.
            val type = src?.let { it::class.java.name }
            add("type", type?.let { JsonPrimitive(it) } ?: JsonNull.INSTANCE)
            add(
                "data",
                context?.serialize(
                    src,
                )
            )

        }
    }

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): T? {
        val type = json.asJsonObject.get(
            TYPE_KEY,
        )?.asString
        // With no declared type, Any is the base and every class passes the check below.
        val baseType: Class<*> = typeOfT?.let { TypeToken.get(it).rawType } ?: Any::class.java
        // initialize=false loads the class without running its static initializers; an unknown
        // name throws ClassNotFoundException, which is not caught here.
        val clazz = type?.let { Class.forName(it, false, PolymorphicAdapter::class.java.classLoader) }
        // A named class outside the declared type is rejected before any data is deserialized.
        if (clazz != null && !baseType.isAssignableFrom(clazz)) {
            throw JsonParseException("Type $type is not a subtype of ${baseType.name}")
        }
        // A null type skips the data entry and returns null.
        return clazz?.let {
            context?.deserialize(
                json.asJsonObject.get(
                    DATA_KEY,
                ), it
            )
        }
    }
}
