/*
 * Gson-backed converter factory: a(Type) builds a request body converter and b(...) builds a
 * response converter, each using the adapter Gson resolves for the requested type; create rejects
 * a null Gson.
 */
package app.network.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import ht.d0_2;

import iu.f_2;
import iu.v_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class GsonRequestConverterFactory extends f_2.a_2 {
    public final Gson gson;

    public GsonRequestConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public f_2 a(Type type) {
        TypeAdapter<?> adapter = gson.getAdapter(com.google.gson.reflect.TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public f_2<d0_2, ?> b(Type type, Annotation[] annotations, v_2 retrofit) {
        // The annotations and retrofit arguments are not consulted, so only the declared type
        // decides which adapter is used.
        TypeAdapter<?> adapter = gson.getAdapter(com.google.gson.reflect.TypeToken.get(type));
        return new GsonResponseConverter<>(gson, adapter);
    }

    public static GsonRequestConverterFactory create(Gson gson) {
        if (gson == null) throw new NullPointerException("gson == null");
        return new GsonRequestConverterFactory(gson);
    }
}
