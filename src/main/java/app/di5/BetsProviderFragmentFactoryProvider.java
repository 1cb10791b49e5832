/*
 * Each get call returns a new BetsProviderFragmentSubcomponentFactory built from the component's
 * provideTrackingHelper field, and nothing is cached between calls.
 */
package app.di5;

import javax.inject.Provider;

public final class BetsProviderFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public BetsProviderFragmentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new BetsProviderFragmentSubcomponentFactory(this.component.provideTrackingHelper);
    }
}
