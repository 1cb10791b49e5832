/*
 * A Provider that returns a new TaskFragmentSubcomponentFactory on every get call.
 */
package app.di5;

public final class DependencyProviderSeventeen implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public DependencyProviderSeventeen(AppComponent dependencyProvider) {
        this.component = dependencyProvider;
    }

    @Override
    public Object get() {
        // The factory receives the component's provideTrackingHelper field, not the whole
        // component.
        return new TaskFragmentSubcomponentFactory(component.provideTrackingHelper);
    }
}
