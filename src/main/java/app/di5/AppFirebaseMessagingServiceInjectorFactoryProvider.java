package app.di5;

import javax.inject.Provider;

/**
 * Each get() builds a new BelmevoFirebaseMessagingServiceInjectorFactory. No instance is kept between
 * calls.
 */
public final class AppFirebaseMessagingServiceInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public AppFirebaseMessagingServiceInjectorFactoryProvider(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new BelmevoFirebaseMessagingServiceInjectorFactory(component.provideTrackingHelper);
    }
}
