/*
 * Produces a DeliveryAddressFragmentInjector for each DeliveryAddressFragment and passes it this
 * factory's component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.deliveryaddresses.presentation.detail.DeliveryAddressFragment;

public final class DeliveryAddressSubcomponentFactory implements AndroidInjector.Factory<DeliveryAddressFragment> {
  public final AppComponent component;

  public DeliveryAddressSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector<DeliveryAddressFragment> create(DeliveryAddressFragment instance) {
    // This call rejects a null fragment with NullPointerException; nothing else reads the
    // argument.
    instance.getClass();
    return new DeliveryAddressFragmentInjector(this.component);
  }
}
