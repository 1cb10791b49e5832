/*
 * A Provider that creates a fresh InternalPickupListFragmentInjectorFactory on each get call.
 */
package app.di5;

public final class DependencyProviderZero implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public DependencyProviderZero(AppComponent dependencyProvider) {
        this.component = dependencyProvider;
    }

    @Override
    public Object get() {
        // The factory is given provideTrackingHelper alone; the Object return type leaves the cast
        // to the caller.
        return new InternalPickupListFragmentInjectorFactory(component.provideTrackingHelper);
    }
}
