/*
 * Creates a separate RenlatraDashboardFragmentSubcomponentFactory on every get(), with nothing
 * cached.
 */
package app.di5;

import javax.inject.Provider;

public final class RenlatraDashboardFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public RenlatraDashboardFragmentSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The factory receives component.provideTrackingHelper rather than this component.
        return new RenlatraDashboardFragmentSubcomponentFactory(component.provideTrackingHelper);
    }
}
