/*
 * A dagger factory whose get() returns the existing DeliveryAddressMapper.INSTANCE rather than
 * building a mapper; InstanceHolder keeps one factory.
 */
package app.ordering.mapper2;

public final class DeliveryAddressMapperFactory implements dagger.internal.Factory {
    public static final class InstanceHolder {
        public static final DeliveryAddressMapperFactory INSTANCE = new DeliveryAddressMapperFactory();
    }

    @Override
    public Object get() {
        return DeliveryAddressMapper.INSTANCE;
    }
}
