/*
 * Confirms a ProductBarcodeFragment seed and returns a ProductBarcodeFragmentInjector holding the
 * shared AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.product.productbarcode.ProductBarcodeFragment;

public final class ProductBarcodeFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ProductBarcodeFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object seedInstance) {
        ((ProductBarcodeFragment) seedInstance).getClass();
        // Only the component reaches the injector; the checked seed is discarded after validation.
        return new ProductBarcodeFragmentInjector(component);
    }
}
