/*
 * Each get returns a new TimeSelectorInjectorFactory built from the component's
 * provideTrackingHelper field.
 */
package app.di5;

import javax.inject.Provider;

public final class TimeSelectorInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public TimeSelectorInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // No caching: each call yields a distinct factory.
        return new TimeSelectorInjectorFactory(component.provideTrackingHelper);
    }
}
