/*
 * Rejects targets that are not a ProductSellerFragment with ClassCastException and null targets
 * with NullPointerException from requireNonNull, then returns a new ProductSellerFragmentInjector
 * bound to this factory's component.
 */
package app.di5;

import java.util.Objects;
import ru.belmevo.catalog.presentation.product.seller.ProductSellerFragment;

public final class ProductSellerFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent component;
    public ProductSellerFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object target) {
        ProductSellerFragment fragment = (ProductSellerFragment) target;
        Objects.requireNonNull(fragment);
        return new ProductSellerFragmentInjector(component);
    }
}
