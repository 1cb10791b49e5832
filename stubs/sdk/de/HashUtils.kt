// Stands in for the VK API's generated-JSON helper (R8-renamed into package de, not served), as the tree's
// UxpollsQuestionDto reads a question's discriminator with it: the named field of a JSON object as a string.
package de

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement

object HashUtils {
    fun getStringField(json: JsonElement, context: JsonDeserializationContext, name: String): String? =
        context.deserialize<String>(json.asJsonObject.get(name), String::class.java)
}
