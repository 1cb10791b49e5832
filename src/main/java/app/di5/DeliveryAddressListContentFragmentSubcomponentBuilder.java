/*
 * Supplies the members injector for DeliveryAddressListContentFragment. create() validates the
 * argument's type and returns a new injector that holds only the component, so repeated calls
 * yield separate injector objects.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.deliveryaddresses.presentation.list.content.DeliveryAddressListContentFragment;

public final class DeliveryAddressListContentFragmentSubcomponentBuilder implements AndroidInjector.Factory {
  public final AppComponent component;

  public DeliveryAddressListContentFragmentSubcomponentBuilder(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // fails on null or on an instance of another type
    ((DeliveryAddressListContentFragment) instance).getClass();
    return new DeliveryAddressListContentFragmentMembersInjector(component);
  }
}
