/*
 * Dagger factory for DeliveryAddressListDialogFragment: a non-null fragment yields a new
 * DeliveryAddressListDialogFragmentInjector holding the same AppComponent, and a null one throws.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.deliveryaddresses.presentation.list.dialog.DeliveryAddressListDialogFragment;

public final class DeliveryAddressListDialogFragmentSubcomponentFactory
    implements AndroidInjector.Factory<DeliveryAddressListDialogFragment> {

  public final AppComponent component;

  public DeliveryAddressListDialogFragmentSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<DeliveryAddressListDialogFragment> create(
      DeliveryAddressListDialogFragment seedInstance) {
    // NullPointerException is raised here before any injector is created; the fragment is not
    // passed on.
    Objects.requireNonNull(seedInstance);

    return new DeliveryAddressListDialogFragmentInjector(component);
  }
}
