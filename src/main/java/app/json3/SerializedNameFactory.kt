/*
 * Wraps every type's Gson adapter so that written objects lose their null properties, except
 * properties whose fields carry OmitFromOutput. Reading passes straight to the next adapter in
 * Gson's chain; writing builds a JSON tree with that adapter, strips JsonNull entries by
 * serialized name, and then writes the tree with null output enabled so the kept nulls appear.
 * Field names come from SerializedName when present, through the shared companion helper.
 */
package app.json3

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Field

class SerializedNameFactory : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        // create never returns null, so this factory claims every type Gson asks it about.
        return OmittedFieldsAdapter(gson, this, type) as TypeAdapter<T>
    }

    /**
     * Writes objects with null-valued properties removed, matching properties by their
     * serialized names. Properties of fields marked with OmitFromOutput are left as they are,
     * and the remaining nulls are written.
     */
    class OmittedFieldsAdapter(
        gson: Gson,
        factory: SerializedNameFactory,
        type: TypeToken<*>,
    ) : TypeAdapter<Any?>() {

        /**
         * getDelegateAdapter skips this factory, so the wrapper does not end up wrapping itself.
         */
        private val delegateAdapter: TypeAdapter<Any> =
            gson.getDelegateAdapter(factory, type) as TypeAdapter<Any>
        /**
         * Writes the edited tree as it stands.
         */
        private val jsonObjectAdapter: TypeAdapter<JsonElement> =
            gson.getAdapter(TypeToken.get(JsonElement::class.java))

        override fun read(reader: JsonReader): Any? {
            return delegateAdapter.read(reader)
        }

        override fun write(writer: JsonWriter, value: Any?) {
            // Walks the runtime class and each superclass up to Object, taking every declared
            // field, static ones included; a null value gives no fields.
            val fields = generateSequence<Class<*>>(value?.let { it::class.java }) { it.superclass }
                .flatMap { it.declaredFields.asSequence() }
                .toList()

            val fieldsToOmit = fields
                .filter { field -> field.declaredAnnotations.filterIsInstance<OmitFromOutput>().isNotEmpty() }
                .map { getSerializedName(it) }

            // minus drops every occurrence of a marked name, so a name shared by a marked and an
            // unmarked field counts as marked.
            val nonOmittedFields = fields.map { getSerializedName(it) }.minus(fieldsToOmit.toSet())

            // Null properties that reach the tree appear as JsonNull entries.
            val jsonElement = delegateAdapter.toJsonTree(value)

            if (jsonElement is JsonObject) {
                val jsonObject = jsonElement.asJsonObject
                // With "note" marked, {"name":null,"note":null} becomes {"note":null}.
                for (field in nonOmittedFields) {
                    val jsonElementForField = jsonObject.get(field)
                    if (jsonElementForField is JsonNull) {
                        jsonObject.remove(field)
                    }
                }
                // Without this the kept nulls would be dropped on output; the setting stays on the
                // writer afterwards.
                writer.serializeNulls = true // enables serialization of null values
                jsonObjectAdapter.write(writer, jsonObject)
            } else {
                // Arrays, primitives and null are written unchanged.
                jsonObjectAdapter.write(writer, jsonElement)
            }
        }

        private fun getSerializedName(field: Field): String {
            return SerializedNameFactory.getSerializedName(field)
        }
    }


    companion object {
        /**
         * Uses the annotation's primary value; alternate names play no part in matching.
         */
        fun getSerializedName(field: Field): String {
            val serializedNameAnnotation = field.declaredAnnotations.mapNotNull { annotation ->
                if (annotation is SerializedName) {
                    annotation
                } else {
                    null
                }
            }.firstOrNull()
            return serializedNameAnnotation?.value ?: field.name
        }
    }
}
