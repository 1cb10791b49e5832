package json.internal;

import java.lang.reflect.Method;

/**
 * Creates instances by invoking a static method with the class and {@code Object.class}.
 */
public final class MethodInvoker2 extends Delivery {
    public final Method method;

    public MethodInvoker2(Method method) {
        this.method = method;
    }

    @Override
    public <T> T newInstance(Class<T> rawType) throws Exception {
        checkInstantiable(rawType);
        // The null receiver requires a static method; Object.class is always the second argument.
        return (T) method.invoke(null, rawType, Object.class);
    }
}
