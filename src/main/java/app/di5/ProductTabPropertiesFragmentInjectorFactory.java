/*
 * Creates ProductTabPropertiesFragmentMembersInjector instances tied to the AppComponent passed
 * into the constructor.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.catalog.presentation.product.information.properties.ProductTabPropertiesFragment;

public final class ProductTabPropertiesFragmentInjectorFactory implements AndroidInjector.Factory<ProductTabPropertiesFragment> {
    public final AppComponent component;

    public ProductTabPropertiesFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<ProductTabPropertiesFragment> create(ProductTabPropertiesFragment productPropertiesFragment) {
        // A null fragment throws NullPointerException. The null check is the only use of the
        // argument, and a new injector is returned on each call.
        Objects.requireNonNull(productPropertiesFragment);
        return new ProductTabPropertiesFragmentMembersInjector(component);
    }
}
