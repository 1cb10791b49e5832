/*
 * Creates a new VerificationFragmentSubcomponentFactory on each get, passing it the component's
 * provideTrackingHelper; no instance is kept.
 */
package app.di5;

public final class DependentProvider2 implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public DependentProvider2(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new VerificationFragmentSubcomponentFactory(component.provideTrackingHelper);
    }
}
