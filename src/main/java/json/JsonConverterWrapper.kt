package json

import app.json2.JsonConverter
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * The app's JsonConverter, backed by Gson.
 */
class JsonConverterWrapper(private val gson: Gson) : JsonConverter {

    override fun toJson2(obj: Any): String = gson.toJson(obj)

    override fun toJsonString(obj: Any): String = gson.toJson(obj)

    override fun <T> fromJson(json: String, clazz: Class<T>): T = gson.fromJson(json, clazz)

    override fun <T> fromJson(json: String, type: Type): T = gson.fromJson(json, type)
}
