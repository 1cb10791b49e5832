/*
 * A Provider that creates a new OrderCodeVerificationFragmentInjectorFactory on each get call.
 */
package app.di5;

public final class DependencyProviderOne implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public DependencyProviderOne(AppComponent dependencyProvider) {
        this.component = dependencyProvider;
    }

    @Override
    public Object get() {
        // Hands the factory the provideTrackingHelper field rather than the component itself.
        return new OrderCodeVerificationFragmentInjectorFactory(component.provideTrackingHelper);
    }
}
