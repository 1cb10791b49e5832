/*
 * Builds a fresh FilterMuscleGroupsFragmentSubcomponentFactory from the component's
 * provideTrackingHelper on each get call, without caching the result.
 */
package app.di5;

public final class DependentProvider5 implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public DependentProvider5(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new FilterMuscleGroupsFragmentSubcomponentFactory(component.provideTrackingHelper);
    }
}
