/*
 * Dagger factory for OrderingProductListDialogFragment: a non-null fragment yields a new
 * OrderingProductListDialogFragmentInjector sharing this AppComponent, and a null one throws.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.ordering.presentation.ordering2.productslist.OrderingProductListDialogFragment;

public final class OrderingProductListDialogFragmentSubcomponentFactory
    implements AndroidInjector.Factory<OrderingProductListDialogFragment> {

  public final AppComponent component;

  public OrderingProductListDialogFragmentSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<OrderingProductListDialogFragment> create(
      OrderingProductListDialogFragment seedInstance) {
    // NullPointerException is raised before any injector exists; the fragment is not passed on to
    // it.
    Objects.requireNonNull(seedInstance);

    return new OrderingProductListDialogFragmentInjector(component);
  }
}
