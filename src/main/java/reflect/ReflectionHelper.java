/*
 * Static holder set up once at class load. It uses the full Kotlin reflection factory if that
 * class loads and instantiates, otherwise a plain ReflectionFactory, and keeps a shared empty
 * ClassRef array.
 */
package reflect;

import types.ClassRef;

public final class ReflectionHelper {
    public static final ClassRef[] emptyClasses;
    public static final ReflectionFactory reflectionFactory;

    /**
     * Returns a new ClassReference on every call, without going through reflectionFactory.
     */
    public static ClassReference kotlinClass(Class clazz) {
        return new ClassReference(clazz);
    }

    static {
        ReflectionFactory factory = null;
        try {
            factory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | IllegalAccessException | InstantiationException exception) {
            // full reflection is not available; the plain factory is used instead
        }
        reflectionFactory = factory == null ? new ReflectionFactory() : factory;
        emptyClasses = new ClassRef[0];
    }
}
