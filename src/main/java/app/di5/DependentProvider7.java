/*
 * Returns a new CheckCityBottomSheetFragmentSubcomponentFactory from each get, built on the
 * component's provideTrackingHelper, so no instance is shared.
 */
package app.di5;

public final class DependentProvider7 implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public DependentProvider7(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new CheckCityBottomSheetFragmentSubcomponentFactory(component.provideTrackingHelper);
    }
}
