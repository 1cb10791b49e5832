/*
 * A Provider that creates a new SelectLocaleFragmentInjectorFactory each time get runs.
 */
package app.di5;

public final class DependencyProviderFifteen implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public DependencyProviderFifteen(AppComponent dependencyProvider) {
        this.component = dependencyProvider;
    }

    @Override
    public Object get() {
        // The factory is built from the provideTrackingHelper field alone, not from the whole
        // component.
        return new SelectLocaleFragmentInjectorFactory(component.provideTrackingHelper);
    }
}
