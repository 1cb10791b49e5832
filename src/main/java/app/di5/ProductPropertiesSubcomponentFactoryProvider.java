/*
 * Each get() constructs a ProductPropertiesSubcomponentFactory from
 * component.provideTrackingHelper, producing a separate object per call, typed as Object for the
 * caller.
 */
package app.di5;

public final class ProductPropertiesSubcomponentFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;
    public ProductPropertiesSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ProductPropertiesSubcomponentFactory(component.provideTrackingHelper);
    }
}
