/*
 * Each get() builds a new DeliveryMethodSelfFragmentSubcomponentFactory from the component's
 * provideTrackingHelper field. Nothing is cached.
 */
package app.di5;

import javax.inject.Provider;

public final class DeliveryMethodSelfFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public DeliveryMethodSelfFragmentSubcomponentFactoryProvider(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new DeliveryMethodSelfFragmentSubcomponentFactory(component.provideTrackingHelper);
    }
}
