/*
 * On each get call, supplies a new InternalPickupTabFragmentSubcomponentFactory built from the
 * component's provideTrackingHelper, without caching the result.
 */
package app.di5;

public final class DependentProvider0 implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public DependentProvider0(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new InternalPickupTabFragmentSubcomponentFactory(component.provideTrackingHelper);
    }
}
