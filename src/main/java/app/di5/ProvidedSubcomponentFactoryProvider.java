package app.di5;

import javax.inject.Provider;

/**
 * Each get() returns a new ValviNixProductStoreDetailFragmentInjectorFactory. No instance is
 * reused between calls.
 */
public final class ProvidedSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public ProvidedSubcomponentFactoryProvider(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ValviNixProductStoreDetailFragmentInjectorFactory(component.provideTrackingHelper);
    }
}
