/*
 * Dagger factory giving a fresh SpecificDeliveryServicesMapper per get call, reached through the
 * shared InstanceHolder instance.
 */
package di.factories;

public final class ServiceFactory implements dagger.internal.Factory {

    @Override
    public final Object get() {
        return new SpecificDeliveryServicesMapper();
    }

    public static final class InstanceHolder {

        public static final ServiceFactory instance = new ServiceFactory();
    }
}
