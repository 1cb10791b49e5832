/*
 * A Provider that creates a fresh DebugFragmentSubcomponentFactory every time get runs.
 */
package app.di5;

public final class DependencyProviderThirteen implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public DependencyProviderThirteen(AppComponent dependencyProvider) {
        this.component = dependencyProvider;
    }

    @Override
    public Object get() {
        // Hands the factory provideTrackingHelper rather than the component; callers must cast the
        // Object.
        return new DebugFragmentSubcomponentFactory(component.provideTrackingHelper);
    }
}
