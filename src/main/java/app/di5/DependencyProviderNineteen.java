/*
 * A javax.inject.Provider returning a new ChangePhoneFragmentSubcomponentFactory per get, with
 * nothing cached.
 */
package app.di5;

public final class DependencyProviderNineteen implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public DependencyProviderNineteen(AppComponent dependencyProvider) {
        this.component = dependencyProvider;
    }

    @Override
    public Object get() {
        // The new factory is built from provideTrackingHelper; callers get it as Object and must
        // cast it.
        return new ChangePhoneFragmentSubcomponentFactory(component.provideTrackingHelper);
    }
}
