/*
 * A dagger factory whose get() constructs a fresh DeliveryTypeMapper on each call; InstanceHolder
 * exposes one shared factory instance.
 */
package app.ordering.mapper2;

public final class DeliveryTypeMapperFactory implements dagger.internal.Factory {
    public static final class InstanceHolder {
        public static final DeliveryTypeMapperFactory INSTANCE = new DeliveryTypeMapperFactory();
    }

    @Override
    public Object get() {
        return new DeliveryTypeMapper();
    }
}
