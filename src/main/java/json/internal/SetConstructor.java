/*
 * Holds two separate pieces. The InstanceSupplier's create returns a new, empty LinkedHashSet on
 * each call, which keeps insertion order. A static helper reads one JSON element and turns read
 * failures into Gson exception types.
 */
package json.internal;

import bind.BuiltinAdapters;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.util.LinkedHashSet;

import stream.TokenReader;

public final class SetConstructor implements InstanceSupplier {

    /** Reads one JSON element; an empty document gives JsonNull. */
    public static JsonElement parseElement(TokenReader reader) throws JsonParseException {
        // The flag is cleared only after peek succeeds. An EOFException from peek therefore means
        // there was no input at all, while one from the element read means the input was cut
        // short.
        boolean isEmpty = true;
        try {
            reader.peek();
            isEmpty = false;
            return (JsonElement) BuiltinAdapters.JSON_ELEMENT.read(reader);
        } catch (EOFException e) {
            // The document is empty
            if (isEmpty) {
                return JsonNull.INSTANCE;
            }
            // The document ended inside a value
            throw new JsonSyntaxException(e);
        } catch (MalformedJsonException e) {
            // MalformedJsonException is itself an IOException, so this catch must come before the
            // general IOException one, or malformed input would be reported as an I/O error.
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public Object create() {
        return new LinkedHashSet<>();
    }
}
