/*
 * Returns a new OrderingFragmentInjector bound to this factory's component for each
 * OrderingFragment.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.ordering.OrderingFragment;

public final class OrderingSubcomponentFactory implements AndroidInjector.Factory<OrderingFragment> {
  public final AppComponent component;

  public OrderingSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector<OrderingFragment> create(OrderingFragment instance) {
    // A null fragment throws NullPointerException here; the fragment is not used otherwise.
    instance.getClass();
    return new OrderingFragmentInjector(this.component);
  }
}
