/*
 * Injects a DeliveryAddressListDialogFragment: first the view model factory, error handler,
 * snackbar helper and screen args storage, then an address list adapter and a binder, both built
 * fresh on each call. No analytic plugin field is set on this fragment.
 */
package app.di5;

import app.address3.AddressFormatter;
import dagger.android.AndroidInjector;
import app.deliveryaddress.ui.DeliveryAddressAdapter;
import ru.belmevo.deliveryaddresses.presentation.list.DeliveryAddressListBinder;
import ru.belmevo.deliveryaddresses.presentation.list.dialog.DeliveryAddressListDialogFragment;
import support.FragmentSupportHelper;

public final class DeliveryAddressListDialogFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public DeliveryAddressListDialogFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object injectee) {
        DeliveryAddressListDialogFragment deliveryAddressListDialogFragment = (DeliveryAddressListDialogFragment) injectee;
        AppComponent appComponent = this.component;

        deliveryAddressListDialogFragment.viewModelFactory = appComponent.viewModelFactory.get();
        // result is not stored
        AppComponent.provideAnalyticPlugin(appComponent);
        deliveryAddressListDialogFragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(appComponent);
        deliveryAddressListDialogFragment.snackBarHelper = new FragmentSupportHelper();
        deliveryAddressListDialogFragment.appScreenArgsStorage = appComponent.commonArchitectureProvider.get();
        // Addresses are formatted by an AddressFormatter that reads the component's resources
        // repository; each injection gets its own adapter and formatter.
        deliveryAddressListDialogFragment.addressesAdapter = new DeliveryAddressAdapter(new diffutil.DiffUtilItemCallbackFactory(), new AddressFormatter(appComponent.resourcesRepository()));
        deliveryAddressListDialogFragment.binder = new DeliveryAddressListBinder();
    }
}
