/*
 * Each get() call returns a new BarcodeScannerFragmentInjectorFactory built from the component's
 * provideTrackingHelper field, with no caching.
 */
package app.di5;

import javax.inject.Provider;

public final class ServiceFactoryA2 implements Provider<Object> {
    public final AppComponent component;

    public ServiceFactoryA2(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new BarcodeScannerFragmentInjectorFactory(this.component.provideTrackingHelper);
    }
}
