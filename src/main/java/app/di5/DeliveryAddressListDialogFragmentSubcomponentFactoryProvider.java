/*
 * Supplies DeliveryAddressListDialogFragment subcomponent factories. Every get() constructs a new
 * one from the component's provideTrackingHelper field.
 */
package app.di5;

import javax.inject.Provider;

public final class DeliveryAddressListDialogFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public DeliveryAddressListDialogFragmentSubcomponentFactoryProvider(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new DeliveryAddressListDialogFragmentSubcomponentFactory(component.provideTrackingHelper);
    }
}
