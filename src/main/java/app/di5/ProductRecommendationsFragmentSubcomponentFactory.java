/*
 * Dagger factory for ProductRecommendationsFragment that null-checks the fragment and returns a
 * new ProductRecommendationsFragmentInjector bound to the same AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.catalog.presentation.productrecs.ProductRecommendationsFragment;

public final class ProductRecommendationsFragmentSubcomponentFactory
    implements AndroidInjector.Factory<ProductRecommendationsFragment> {

  public final AppComponent component;

  public ProductRecommendationsFragmentSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<ProductRecommendationsFragment> create(
      ProductRecommendationsFragment seedInstance) {
    // A null fragment throws NullPointerException; a non-null one is validated only.
    Objects.requireNonNull(seedInstance);

    return new ProductRecommendationsFragmentInjector(component);
  }
}
