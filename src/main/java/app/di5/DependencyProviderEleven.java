/*
 * A javax.inject.Provider returning a new InternalPickupMapFragmentInjectorFactory per get call.
 */
package app.di5;

public final class DependencyProviderEleven implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public DependencyProviderEleven(AppComponent dependencyProvider) {
        this.component = dependencyProvider;
    }

    @Override
    public Object get() {
        // Passes the component's provideTrackingHelper field; the Object return type leaves the
        // cast to the caller.
        return new InternalPickupMapFragmentInjectorFactory(component.provideTrackingHelper);
    }
}
