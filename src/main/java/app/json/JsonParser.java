/*
 * Generic contract that turns a non-null JSONObject into a value of type T.
 */
package app.json;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public interface JsonParser<T> {
   T parse(@NotNull JSONObject json);
}
