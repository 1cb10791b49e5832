/*
 * Captures Map<String, Any?> as a runtime type so JSON can be parsed into it.
 */
package price.mapping

import com.google.gson.reflect.TypeToken

class StringMapTypeToken : TypeToken<Map<String, Any?>>() {
}
