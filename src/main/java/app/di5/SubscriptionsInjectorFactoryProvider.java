/*
 * Every get() builds a new SubscriptionsInjectorFactory from the component's provideTrackingHelper
 * field.
 */
package app.di5;

import javax.inject.Provider;

public final class SubscriptionsInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public SubscriptionsInjectorFactoryProvider(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new SubscriptionsInjectorFactory(component.provideTrackingHelper);
    }
}
