/*
 * Builds a ProductsFragmentInjector holding the app component each time create gets a
 * ProductsFragment.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.products.ProductsFragment;

public final class ProductsFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ProductsFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * A null argument fails at getClass, and a different class fails at the cast.
     */
    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector create(Object obj) {
        ((ProductsFragment) obj).getClass();
        return new ProductsFragmentInjector(this.component);
    }
}
