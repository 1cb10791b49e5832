/*
 * Returns a fresh ParkingCodeScannerFragmentInjectorFactory, built on the component's
 * provideTrackingHelper, from every get call; nothing is cached.
 */
package app.di5;

public final class DependentProvider1 implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public DependentProvider1(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ParkingCodeScannerFragmentInjectorFactory(component.provideTrackingHelper);
    }
}
