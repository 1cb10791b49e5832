/*
 * Supplies a ProductPersPriceInfoBottomSheetInjector for each ProductPersPriceInfoBottomSheet,
 * which is a bottom sheet rather than a fragment, passing it the stored component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.product.views.ProductPersPriceInfoBottomSheet;

public final class ProductPersPriceInfoSubcomponentFactory implements AndroidInjector.Factory<ProductPersPriceInfoBottomSheet> {
  public final AppComponent component;

  public ProductPersPriceInfoSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector<ProductPersPriceInfoBottomSheet> create(ProductPersPriceInfoBottomSheet instance) {
    // A null bottom sheet throws NullPointerException here, so no injector is created.
    instance.getClass();
    return new ProductPersPriceInfoBottomSheetInjector(this.component);
  }
}
