/*
 * A javax.inject.Provider building a fresh BrivoTroFragmentInjectorFactory on every get.
 */
package app.di5;

public final class DependencyProviderFive implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public DependencyProviderFive(AppComponent dependencyProvider) {
        this.component = dependencyProvider;
    }

    @Override
    public Object get() {
        // Only provideTrackingHelper reaches the new factory; callers receive it typed as Object.
        return new BrivoTroFragmentInjectorFactory(component.provideTrackingHelper);
    }
}
