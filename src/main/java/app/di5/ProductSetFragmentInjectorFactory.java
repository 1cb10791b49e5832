/*
 * Returns a new ProductSetFragmentInjector bound to this component for each ProductSetFragment;
 * null or another type throws before it is built.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.productset.ProductSetFragment;

public final class ProductSetFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public ProductSetFragmentInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((ProductSetFragment) instance).getClass();
    return new ProductSetFragmentInjector(this.component);
  }
}
