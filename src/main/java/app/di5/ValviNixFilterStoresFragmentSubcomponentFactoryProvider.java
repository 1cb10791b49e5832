/*
 * Each get() builds a new ValviNixFilterStoresFragmentSubcomponentFactory around the component's
 * provideTrackingHelper field.
 */
package app.di5;

public final class ValviNixFilterStoresFragmentSubcomponentFactoryProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public ValviNixFilterStoresFragmentSubcomponentFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // The factory is returned as Object, so callers must cast it to the factory type, and no
        // instance is reused.
        return new ValviNixFilterStoresFragmentSubcomponentFactory(this.component.provideTrackingHelper);
    }
}
