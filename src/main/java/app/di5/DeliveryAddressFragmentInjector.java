/*
 * Populates a DeliveryAddressFragment with the common fields, then adds its geo-selection result,
 * the delivery-address remote config, the authorization manager and two suggestion adapters. Each
 * call to inject creates new helper objects; only the remote config manager, the authorization
 * manager and the base fields come from component providers.
 */
package app.di5;

import app.address3.AddressHouseFormatter;
import dagger.android.AndroidInjector;
import deliveryaddress.ui.AddressSuggestionAdapter;
import ru.belmevo.deliveryaddresses.presentation.detail.DeliveryAddressFragment;
import ru.belmevo.geo.presentation.SelectGeoResultImpl;
import app.ui.snackbar.SnackbarHelper;

public final class DeliveryAddressFragmentInjector
        implements AndroidInjector {
  public final AppComponent component;

  public DeliveryAddressFragmentInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    // A wrong type throws ClassCastException; null fails at the first field assignment instead.
    DeliveryAddressFragment target = (DeliveryAddressFragment) instance;
    target.viewModelFactory =
        component.viewModelFactoryProvider.get();
    target.analyticPlugin =
        AppComponent.provideAnalyticPlugin(component);
    target.analyticErrorHandler =
        AppComponent.provideAnalyticErrorHandler(component);
    target.snackBarHelper = new SnackbarHelper();
    target.appScreenArgsStorage =
        component.commonArchitectureProvider.get();
    target.selectGeoResult = new SelectGeoResultImpl();
    target.remoteConfigManager =
        component.deliveryAddressesRemoteConfigProvider.get();
    target.authorizedManager =
        component.authorizedManagerProvider.get();
    // The streets adapter and the houses adapter are two distinct instances, and each gets its own
    // new AddressHouseFormatter. provideApplicationContext() is called separately for each of the
    // four context arguments.
    target.streetsAdapter = new AddressSuggestionAdapter(
        component.provideApplicationContext(), new AddressHouseFormatter(component.provideApplicationContext()));
    target.housesAdapter = new AddressSuggestionAdapter(
        component.provideApplicationContext(), new AddressHouseFormatter(component.provideApplicationContext()));
  }
}
