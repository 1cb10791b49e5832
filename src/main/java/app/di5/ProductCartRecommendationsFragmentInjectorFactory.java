/*
 * Produces a ProductCartRecommendationsFragmentMembersInjector for each fragment handed to create,
 * binding it only to the stored AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.catalog.presentation.product.recommendations.ProductCartRecommendationsFragment;

public final class ProductCartRecommendationsFragmentInjectorFactory implements AndroidInjector.Factory<ProductCartRecommendationsFragment> {
    public final AppComponent component;

    public ProductCartRecommendationsFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<ProductCartRecommendationsFragment> create(ProductCartRecommendationsFragment productCartRecommendationsFragment) {
        // A null fragment stops here with NullPointerException. Otherwise the fragment is dropped,
        // and only the component reaches the new injector.
        Objects.requireNonNull(productCartRecommendationsFragment);
        return new ProductCartRecommendationsFragmentMembersInjector(component);
    }
}
