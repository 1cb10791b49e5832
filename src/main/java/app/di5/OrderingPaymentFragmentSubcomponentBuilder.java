/*
 * Produces OrderingPaymentFragment injectors. create() checks that the argument is that fragment
 * type and then returns a new members injector that keeps the component only.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.orderingpayment.OrderingPaymentFragment;

public final class OrderingPaymentFragmentSubcomponentBuilder implements AndroidInjector.Factory {
  public final AppComponent component;

  public OrderingPaymentFragmentSubcomponentBuilder(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // fails on null or on an instance of another type
    ((OrderingPaymentFragment) instance).getClass();
    return new OrderingPaymentFragmentMembersInjector(component);
  }
}
