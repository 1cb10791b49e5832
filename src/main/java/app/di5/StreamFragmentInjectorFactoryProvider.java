/*
 * Each get() returns a new StreamFragmentInjectorFactory made from the component's
 * provideTrackingHelper field.
 */
package app.di5;

import javax.inject.Provider;

public final class StreamFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public StreamFragmentInjectorFactoryProvider(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new StreamFragmentInjectorFactory(component.provideTrackingHelper);
    }
}
