/*
 * Adapts Gson to the JsonConverter interface. Both fromJson overloads and toJson2 go through the
 * injected gson, while toJsonString uses a separate pretty-printing instance.
 */
package ru.belmevo.commoncore.data.jsonconverter

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import app.json2.JsonConverter
import java.lang.reflect.Type

internal class JsonConverterWrapperImpl(
    private val gson: Gson
) : JsonConverter {

    /**
     * Built on first use from a fresh GsonBuilder, so it does not share any adapters or policies
     * configured on the injected gson.
     */
    private val prettyGson: Gson by lazy {
        GsonBuilder().setPrettyPrinting().create()
    }

    @Throws(JsonSyntaxException::class)
    override fun <T> fromJson(json: String, classOfT: Type): T {
        return gson.fromJson(json, classOfT)
    }

    override fun toJson2(src: Any): String {
        return gson.toJson(src)
    }

    override fun toJsonString(src: Any): String {
        return prettyGson.toJson(src)
    }

    @Throws(JsonSyntaxException::class)
    override fun <T> fromJson(json: String, classOfT: Class<T>): T {
        return gson.fromJson(json, classOfT)
    }
}
