/*
 * Every get call constructs a fresh FiltersRouteFragmentSubcomponentFactory from the component's
 * provideTrackingHelper field and caches nothing between calls.
 */
package app.di5;

import javax.inject.Provider;

public final class FiltersRouteFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public FiltersRouteFragmentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new FiltersRouteFragmentSubcomponentFactory(this.component.provideTrackingHelper);
    }
}
