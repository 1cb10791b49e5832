/*
 * A javax.inject.Provider building a fresh SelectLocalityFragmentInjectorFactory each time get
 * runs.
 */
package app.di5;

public final class DependencyProviderSeven implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public DependencyProviderSeven(AppComponent dependencyProvider) {
        this.component = dependencyProvider;
    }

    @Override
    public Object get() {
        // Only provideTrackingHelper is passed on; the Object return type leaves the cast to the
        // caller.
        return new SelectLocalityFragmentInjectorFactory(component.provideTrackingHelper);
    }
}
