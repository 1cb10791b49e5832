/*
 * Returns a ProductTechnologiesFragmentInjector for a ProductTechnologiesFragment key and passes
 * on the shared AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.catalog.presentation.technologies.ProductTechnologiesFragment;

public final class ProductTechnologiesInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ProductTechnologiesInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object key) {
        // A key of another type throws ClassCastException.
        ProductTechnologiesFragment productTechnologiesFragment = (ProductTechnologiesFragment) key;
        // A null key is rejected here with NullPointerException.
        Objects.requireNonNull(productTechnologiesFragment);
        // Each call makes a new injector, which is given only the component.
        return new ProductTechnologiesFragmentInjector(this.component);
    }
}
