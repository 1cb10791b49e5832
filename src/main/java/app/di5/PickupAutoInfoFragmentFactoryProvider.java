/*
 * Each get returns a new PickupAutoInfoFragmentSubcomponentFactory built from the component's
 * provideTrackingHelper field, so no two callers share one.
 */
package app.di5;

import javax.inject.Provider;

public final class PickupAutoInfoFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public PickupAutoInfoFragmentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new PickupAutoInfoFragmentSubcomponentFactory(this.component.provideTrackingHelper);
    }
}
