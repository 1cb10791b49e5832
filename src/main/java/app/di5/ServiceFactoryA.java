/*
 * Each get() call returns a new BrandsFragmentSubcomponentFactory built from the component's
 * provideTrackingHelper field, with no caching.
 */
package app.di5;

import javax.inject.Provider;

public final class ServiceFactoryA implements Provider<Object> {
    public final AppComponent component;

    public ServiceFactoryA(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new BrandsFragmentSubcomponentFactory(this.component.provideTrackingHelper);
    }
}
