/*
 * Validates a ProductTabDocumentsFragment seed and returns a ProductTabDocumentsFragmentInjector
 * bound to the same AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.product.information.documents.ProductTabDocumentsFragment;

public final class ProductTabDocumentsFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ProductTabDocumentsFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object seedInstance) {
        ((ProductTabDocumentsFragment) seedInstance).getClass();
        // Runs only after null and non-ProductTabDocumentsFragment seeds have thrown on the line
        // above.
        return new ProductTabDocumentsFragmentInjector(component);
    }
}
