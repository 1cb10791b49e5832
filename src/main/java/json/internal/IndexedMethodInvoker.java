package json.internal;

import java.lang.reflect.Method;

/**
 * Creates instances by invoking a static method with the class
 * as the first argument and an integer as the second.
 *
 * @see Delivery#checkInstantiable(Class)
 */
public final class IndexedMethodInvoker extends Delivery {
    public final Method method;
    public final int flags;

    public IndexedMethodInvoker(int flags, Method method) {
        this.method = method;
        this.flags = flags;
    }

    @Override
    public <T> T newInstance(Class<T> rawType) throws Exception {
        checkInstantiable(rawType);
        // The null receiver requires a static method; the same flags are passed on every call.
        return (T) method.invoke(null, rawType, flags);
    }
}
