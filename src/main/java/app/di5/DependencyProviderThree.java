/*
 * A javax.inject.Provider building a new ChangeProfileInjectorFactory on every get call.
 */
package app.di5;

public final class DependencyProviderThree implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public DependencyProviderThree(AppComponent dependencyProvider) {
        this.component = dependencyProvider;
    }

    @Override
    public Object get() {
        // The factory is built from the provideTrackingHelper field alone, not from the component.
        return new ChangeProfileInjectorFactory(component.provideTrackingHelper);
    }
}
