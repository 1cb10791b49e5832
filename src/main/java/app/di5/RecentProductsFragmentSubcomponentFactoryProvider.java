/*
 * Each get() produces a new RecentProductsSubcomponentFactory, so no factory is shared between
 * callers.
 */
package app.di5;

import javax.inject.Provider;

public final class RecentProductsFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public RecentProductsFragmentSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The value handed over is the component's provideTrackingHelper field, not the component.
        return new RecentProductsSubcomponentFactory(component.provideTrackingHelper);
    }
}
