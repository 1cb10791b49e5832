/*
 * Supplies a new SetEmailFragmentSubcomponentFactory on every get, constructed from the
 * component's provideTrackingHelper with no caching.
 */
package app.di5;

public final class DependentProvider4 implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public DependentProvider4(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new SetEmailFragmentSubcomponentFactory(component.provideTrackingHelper);
    }
}
