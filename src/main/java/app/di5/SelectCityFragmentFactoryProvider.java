/*
 * Creates a fresh SelectCityFragmentSubcomponentFactory from the component's provideTrackingHelper
 * field whenever get is called, and caches nothing.
 */
package app.di5;

import javax.inject.Provider;

public final class SelectCityFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public SelectCityFragmentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new SelectCityFragmentSubcomponentFactory(this.component.provideTrackingHelper);
    }
}
