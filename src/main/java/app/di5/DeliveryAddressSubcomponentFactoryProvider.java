/*
 * Provides DeliveryAddressSubcomponentFactory instances, building a new one from the component's
 * provideTrackingHelper field on every get call.
 */
package app.di5;

import provider.InstanceProvider;

public final class DeliveryAddressSubcomponentFactoryProvider implements InstanceProvider<Object> {

    public final AppComponent component;

    public DeliveryAddressSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new DeliveryAddressSubcomponentFactory(component.provideTrackingHelper);
    }
}
