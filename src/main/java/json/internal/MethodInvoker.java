/*
 * Creates an instance by first checking that the class can be instantiated, then invoking the
 * stored method on the stored receiver with the class as its only argument.
 */
package json.internal;

import java.lang.reflect.Method;

public final class MethodInvoker extends Delivery {
    public final Method method;
    public final Object receiver;

    public MethodInvoker(Method method, Object receiver) {
        this.method = method;
        this.receiver = receiver;
    }

    @Override
    public <T> T newInstance(Class<T> rawType) throws Exception {
		checkInstantiable(rawType);
		return (T) method.invoke(receiver, rawType);
	}
}
