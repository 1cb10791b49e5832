/*
 * Fills a DeliveryAddressesFragment: the view model factory, analytics plugin, error handler, a
 * fresh SnackbarHelper, screen-args storage from the component, and a new DeliveryAddressAdapter
 * for its list.
 */
package app.di5;

import app.deliveryaddress.DeliveryAddressAdapter;
import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.geo.presentation.selectlocality.addresses.DeliveryAddressesFragment;

public final class DeliveryAddressesFragmentInjector implements AndroidInjector {
  public final AppComponent component;

  public DeliveryAddressesFragmentInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final void inject(Object instance) {
    DeliveryAddressesFragment cast = (DeliveryAddressesFragment) instance;
    cast.viewModelFactory = this.component.viewModelFactoryProvider.get();
    cast.analyticPlugin = AppComponent.provideAnalyticPlugin(this.component);
    cast.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(this.component);
    cast.snackBarHelper = new SnackbarHelper();
    cast.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
    // Created per inject, so each fragment instance owns its adapter.
    cast.addressesAdapter = new DeliveryAddressAdapter();
  }
}
