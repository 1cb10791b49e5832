/*
 * Creates a ValviNixProductStoresTabFragmentInjector for each ValviNixProductStoresTabFragment and
 * passes it the stored component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.product.availability.tab.ValviNixProductStoresTabFragment;

public final class ValviNixTabSubcomponentFactory implements AndroidInjector.Factory<ValviNixProductStoresTabFragment> {
  public final AppComponent component;

  public ValviNixTabSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector<ValviNixProductStoresTabFragment> create(ValviNixProductStoresTabFragment instance) {
    // Dereferencing the argument makes a null fragment throw NullPointerException before the
    // injector exists.
    instance.getClass();
    return new ValviNixProductStoresTabFragmentInjector(this.component);
  }
}
