/*
 * Converts objects to JSON strings and parses JSON by Class or generic Type, declaring
 * JsonSyntaxException for bad input.
 */
package app.json2

import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type

interface JsonConverter {
    fun toJson2(obj: Any): String

    fun toJsonString(obj: Any): String

    @Throws(JsonSyntaxException::class)
    fun <T> fromJson(json: String, clazz: Class<T>): T

    @Throws(JsonSyntaxException::class)
    fun <T> fromJson(json: String, type: Type): T
}
