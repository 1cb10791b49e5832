/*
 * A dagger factory whose get() builds a new submitted.UpdateOrderHelper on every call;
 * OrdersSingletonHolder keeps one shared factory instance.
 */
package ordering.di2;

public final class OrdersSingletonFactory implements dagger.internal.Factory {
    public static final class OrdersSingletonHolder {
        public static final OrdersSingletonFactory INSTANCE = new OrdersSingletonFactory();
    }

    @Override
    public Object get() {
        return new submitted.UpdateOrderHelper();
    }
}
