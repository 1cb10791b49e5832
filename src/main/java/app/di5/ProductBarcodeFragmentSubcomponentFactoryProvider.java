/*
 * Provides ProductBarcodeFragmentSubcomponentFactory instances; every get call builds a new
 * factory from provideTrackingHelper.
 */
package app.di5;

import provider.InstanceProvider;

public final class ProductBarcodeFragmentSubcomponentFactoryProvider implements InstanceProvider<Object> {

    public final AppComponent component;

    public ProductBarcodeFragmentSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new ProductBarcodeFragmentSubcomponentFactory(component.provideTrackingHelper);
    }
}
