/*
 * A Provider that builds a fresh AvangardDeepLinkRouterFragmentInjectorFactory per get, with no
 * caching.
 */
package app.di5;

public final class DependencyProviderSixteen implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public DependencyProviderSixteen(AppComponent dependencyProvider) {
        this.component = dependencyProvider;
    }

    @Override
    public Object get() {
        // The new factory is given the provideTrackingHelper field rather than the component
        // itself.
        return new AvangardDeepLinkRouterFragmentInjectorFactory(component.provideTrackingHelper);
    }
}
