/*
 * A Provider that returns a fresh DeliveryAddressesFragmentInjectorFactory on every get call, with
 * no caching.
 */
package app.di5;

public final class DependencyProviderEighteen implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public DependencyProviderEighteen(AppComponent dependencyProvider) {
        this.component = dependencyProvider;
    }

    @Override
    public Object get() {
        // The new factory receives the provideTrackingHelper field of the component rather than
        // the component.
        return new DeliveryAddressesFragmentInjectorFactory(component.provideTrackingHelper);
    }
}
