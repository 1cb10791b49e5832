/*
 * A Gson type adapter factory that decides, per class, whether to skip it when writing, when
 * reading, or both. create asks excludeClass and the strategies for each direction. If neither
 * direction is skipped, it returns null; otherwise it returns an adapter that writes null or skips
 * the input for a skipped direction and passes the other direction to the adapter Gson would pick
 * next. The fields are final and are set only in the constructor, so INSTANCE ignores versions,
 * serializes inner classes and has no strategies.
 */
package json.internal;

import annotations.Since;
import annotations.Until;

import com.google.gson.ExclusionStrategy;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.List;

import reflect.TypeReference;
import stream.TokenReader;
import stream.TokenWriter;

/**
 * Skips classes excluded by version annotations, the inner class setting or exclusion strategies.
 */
public final class Excluder implements TypeAdapterFactory, Cloneable {
    public static final Excluder INSTANCE = new Excluder();

    /**
     * Sentinel value: while version equals it, Since and Until annotations are never checked.
     */
    private static final double IGNORE_VERSIONS = -1.0d;
    public final double version;
    public final int modifiers;
    public final boolean serializeInnerClasses;
    public final List<ExclusionStrategy> serializationStrategies;
    public final List<ExclusionStrategy> deserializationStrategies;

    public Excluder() {
        this.version = IGNORE_VERSIONS;
        this.modifiers = Modifier.TRANSIENT | Modifier.STATIC;
        this.serializeInnerClasses = true;
        this.serializationStrategies = Collections.emptyList();
        this.deserializationStrategies = Collections.emptyList();
    }

    /**
     * Requires that the class is neither an enum nor declared static. For example, an enum
     * constant with a body is an anonymous class, but it returns false here because it extends
     * Enum.
     */
    public static boolean isAnonymousOrLocal(Class<?> clazz) {
        return !Enum.class.isAssignableFrom(clazz) // enum classes are not excluded
                && ((clazz.getModifiers() & Modifier.STATIC) == 0) // static classes are not excluded
                && (clazz.isAnonymousClass() || clazz.isLocalClass());
    }

    @Override
    public <T> TypeAdapter<T> create(final Gson gson, final TypeReference<T> type) {
        final Class<?> rawType = type.getRawType();
        // a direction is skipped if the class is excluded as a whole or by a strategy for that direction
        boolean skipSerialize = excludeClass(rawType) || isExcludedByStrategy(true, rawType);
        boolean skipDeserialize = excludeClass(rawType) || isExcludedByStrategy(false, rawType);

        // Returning null tells Gson that this factory does not handle the type, so Gson tries the
        // next factory.
        if (!skipSerialize && !skipDeserialize) {
            return null;
        }

        return new TypeAdapter<T>() {
            /** Adapter that would otherwise handle the type, resolved on first use */
            public TypeAdapter<T> delegate;

            @Override public T read(TokenReader in) throws IOException {
                if (skipDeserialize) {
                    in.skipValue();
                    return null;
                }
                return delegate().read(in);
            }

            @Override public void write(TokenWriter out, T value) throws IOException {
                // A skipped value keeps its place as a JSON null instead of being dropped.
                if (skipSerialize) {
                    out.nullValue();
                    return;
                }
                delegate().write(out, value);
            }

            // The delegate is looked up lazily, so a type that is skipped in both directions never
            // resolves one. Passing this factory makes Gson return the next matching adapter after
            // it.
            private TypeAdapter<T> delegate() {
                TypeAdapter<T> d = delegate;
                return d != null ? d
                        : (delegate = gson.getDelegateAdapter(Excluder.this, type));
            }
        };
    }

    /**
     * The checks run in this order: version annotations (only when a version is set), non-static
     * member classes (only when inner classes are not serialized), then anonymous or local
     * classes. With the defaults, only the last check can exclude a class.
     */
    public boolean excludeClass(Class<?> clazz) {
        if (version != IGNORE_VERSIONS && !isValidVersion(clazz.getAnnotation(Since.class), clazz.getAnnotation(Until.class))) {
            return true;
        }

        if (!serializeInnerClasses && isInnerClass(clazz)) {
            return true;
        }

        if (isAnonymousOrLocal(clazz)) {
            return true;
        }

        return false;
    }

    public boolean isValidVersion(Since since, Until until) {
        return isValidSince(since) && isValidUntil(until);
    }

    /**
     * Since is inclusive: with version 1.5, Since(1.5) passes and Since(2.0) fails. A missing
     * annotation always passes.
     */
    private boolean isValidSince(Since annotation) {
        if (annotation != null) {
            double annotationVersion = annotation.value();
            if (annotationVersion > version) {
                return false;
            }
        }
        return true;
    }

    /**
     * Until is exclusive: with version 1.5, Until(2.0) passes, but Until(1.5) fails because the
     * test is <=.
     */
    private boolean isValidUntil(Until annotation) {
        if (annotation != null) {
            double annotationVersion = annotation.value();
            if (annotationVersion <= version) {
                return false;
            }
        }

        return true;
    }

    /**
     * Top-level, local and anonymous classes are not member classes, so they return false here.
     */
    public boolean isInnerClass(Class<?> clazz) {
        return clazz.isMemberClass() && !isStatic(clazz);
    }

    public boolean isStatic(Class<?> clazz) {
        return (clazz.getModifiers() & Modifier.STATIC) != 0;
    }

    /**
     * The first strategy whose a() returns true excludes the class. An empty list, as in the
     * defaults, excludes nothing.
     */
    public boolean isExcludedByStrategy(boolean serialize, Class<?> clazz) {
        List<ExclusionStrategy> strategies = serialize ? serializationStrategies : deserializationStrategies;
        for (ExclusionStrategy strategy : strategies) {
            if (strategy.a()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Object.clone makes a shallow copy, so the copy shares the same strategy list objects.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Нет причин для выброса
            throw new AssertionError(e);
        }
    }
}
