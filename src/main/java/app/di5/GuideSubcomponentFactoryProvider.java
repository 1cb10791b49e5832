package app.di5;

import javax.inject.Provider;

/**
 * Each get() returns a new factory built from the component.
 */
public final class GuideSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public GuideSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new GuideSubcomponentFactory(component);
    }
}
