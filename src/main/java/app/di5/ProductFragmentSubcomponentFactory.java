/*
 * Returns a fresh ProductFragmentInjector over the stored app component for every ProductFragment
 * given to create.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.product.ProductFragment;

public final class ProductFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ProductFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * A null argument, or one that is not a ProductFragment, throws before anything is created.
     */
    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector create(Object obj) {
        ((ProductFragment) obj).getClass();
        return new ProductFragmentInjector(this.component);
    }
}
