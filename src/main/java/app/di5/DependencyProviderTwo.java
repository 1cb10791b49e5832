/*
 * A javax.inject.Provider returning a new DocumentInjectorFactory per get call.
 */
package app.di5;

public final class DependencyProviderTwo implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public DependencyProviderTwo(AppComponent dependencyProvider) {
        this.component = dependencyProvider;
    }

    @Override
    public Object get() {
        // Only the component's provideTrackingHelper field reaches the factory, not the component
        // itself.
        return new DocumentInjectorFactory(component.provideTrackingHelper);
    }
}
