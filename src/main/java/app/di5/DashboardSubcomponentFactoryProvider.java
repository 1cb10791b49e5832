/*
 * Each get returns a new DashboardSubcomponentFactory over the component's provideTrackingHelper.
 */
package app.di5;

import javax.inject.Provider;

public final class DashboardSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public DashboardSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // The field is read on each call, not at construction.
        return new DashboardSubcomponentFactory(component.provideTrackingHelper);
    }
}
