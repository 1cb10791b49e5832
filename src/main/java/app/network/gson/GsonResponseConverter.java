/*
 * Parses a response body d0_2 into T with a Gson TypeAdapter. It reuses or creates a cached
 * character reader on the body, wraps it in a JSON reader that takes its parsing mode from the
 * Gson instance, reads one value, requires the document to end there, and closes the body whatever
 * the outcome.
 */
package app.network.gson;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import ht.d0_2;
import ht.u_2;

import iu.f_2;

import java.io.IOException;
import java.nio.charset.Charset;

public final class GsonResponseConverter<T> implements f_2 {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonResponseConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }


    @Override public Object convert(Object o) throws IOException {
        d0_2 value = (d0_2) o;
        d0_2.a_2 reader = value.a;
        // The new reader is stored back on value.a, so a later conversion of the same body reuses
        // it instead of opening the source again.
        if (reader == null) {
            // Opens the body reader once, falling back to the default charset when the content type has none
            u_2 contentType;
            Charset charset;
            reader = new d0_2.a_2(value.j(),
                    (charset = (contentType = value.e()) == null ? null : contentType.a(kotlin.text.b_2.b)) == null
                            ? kotlin.text.b_2.b
                            : charset);
            value.a = reader;
        }
        ve.a_2 jsonReader = new ve.a_2(reader);
        // Applies the Gson instance's parsing mode to the reader
        jsonReader.b = gson.k;
        try {
            T result = adapter.read(jsonReader);
            // Trailing content after the first value, such as two concatenated objects, fails here
            // instead of being silently dropped.
            if (jsonReader.W() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            value.close();
        }
    }
}
