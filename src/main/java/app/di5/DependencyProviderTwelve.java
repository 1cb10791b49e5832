/*
 * A Provider that returns a new CarNumberFragmentInjectorFactory each time get is called.
 */
package app.di5;

public final class DependencyProviderTwelve implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public DependencyProviderTwelve(AppComponent dependencyProvider) {
        this.component = dependencyProvider;
    }

    @Override
    public Object get() {
        // Only provideTrackingHelper is passed on; the declared Object type leaves the cast to
        // callers.
        return new CarNumberFragmentInjectorFactory(component.provideTrackingHelper);
    }
}
