/*
 * Each get() builds its own ProductKitFragmentSubcomponentFactory rather than returning a shared
 * one.
 */
package app.di5;

import javax.inject.Provider;

public final class ProductKitFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public ProductKitFragmentSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Constructed from component.provideTrackingHelper, not from the component stored here.
        return new ProductKitFragmentSubcomponentFactory(component.provideTrackingHelper);
    }
}
