/*
 * Supplies a fresh TaldaVelStartActivitySubcomponentFactory per get(), which in turn yields a
 * TaldaVelStartActivityInjector.
 */
package app.di5;

import javax.inject.Provider;

public final class TaldaVelStartActivitySubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public TaldaVelStartActivitySubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The factory is given component.provideTrackingHelper rather than this component.
        return new TaldaVelStartActivitySubcomponentFactory(component.provideTrackingHelper);
    }
}
