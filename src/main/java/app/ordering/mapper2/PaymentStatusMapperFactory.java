/*
 * A dagger factory whose get() constructs a fresh PaymentStatusMapper on every call;
 * InstanceHolder exposes one shared factory instance.
 */
package app.ordering.mapper2;

public final class PaymentStatusMapperFactory implements dagger.internal.Factory {
    public static final class InstanceHolder {
        public static final PaymentStatusMapperFactory INSTANCE = new PaymentStatusMapperFactory();
    }

    @Override
    public Object get() {
        return new PaymentStatusMapper();
    }
}
