/*
 * On every get, creates an EditProfileFragmentSubcomponentFactory from the component's
 * provideTrackingHelper and returns it uncached.
 */
package app.di5;

public final class DependentProvider8 implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public DependentProvider8(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new EditProfileFragmentSubcomponentFactory(component.provideTrackingHelper);
    }
}
