package price.mapping

import com.google.gson.reflect.TypeToken as a_2

/**
 * Subclassing fixes Map<String, Any?> as the type argument. Its type is what JsonMapMerger passes
 * to fromJson.
 */
class StringMapTypeToken : a_2<Map<String, Any?>>() {
}
