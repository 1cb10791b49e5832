package app.di5;

import javax.inject.Provider;

/**
 * Each get() builds a new SolneBexFragment injector factory. Nothing is cached between
 * calls.
 */
public final class SolneBexSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public SolneBexSubcomponentFactoryProvider(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new SolneBexFragmentSubcomponentFactory(component.provideTrackingHelper);
    }
}
