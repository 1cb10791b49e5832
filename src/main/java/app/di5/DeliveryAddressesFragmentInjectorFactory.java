/*
 * Returns a new DeliveryAddressesFragmentInjector holding this component; create throws on a null
 * or wrong-type instance before building it.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.geo.presentation.selectlocality.addresses.DeliveryAddressesFragment;

public final class DeliveryAddressesFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public DeliveryAddressesFragmentInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((DeliveryAddressesFragment) instance).getClass();
    return new DeliveryAddressesFragmentInjector(this.component);
  }
}
