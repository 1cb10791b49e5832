/*
 * Injects a DeliveryAddressListContentFragment with the shared base fields, an address adapter and
 * a list binder. The adapter diffs its items through a DiffUtilItemCallbackFactory. It renders
 * address text through an AddressFormatter that reads the component's resources repository.
 */
package app.di5;

import app.deliveryaddress.ui.DeliveryAddressAdapter;
import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.deliveryaddresses.presentation.list.DeliveryAddressListBinder;
import ru.belmevo.deliveryaddresses.presentation.list.content.DeliveryAddressListContentFragment;
import app.address3.AddressFormatter;
import diffutil.DiffUtilItemCallbackFactory;

public final class DeliveryAddressListContentFragmentMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public DeliveryAddressListContentFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        DeliveryAddressListContentFragment fragment = (DeliveryAddressListContentFragment) instance;
        fragment.viewModelFactory = component.viewModelFactoryProvider.get();
        fragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        fragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        fragment.snackBarHelper = new SnackbarHelper();
        fragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // Both the adapter and its formatter are new per inject; only the resources repository
        // comes from the component.
        fragment.addressesAdapter = new DeliveryAddressAdapter(
                new DiffUtilItemCallbackFactory(),
                new AddressFormatter(
                        component.resourcesRepository()
                )
        );
        // The binder takes no dependencies and is created fresh for each fragment instance.
        fragment.binder = new DeliveryAddressListBinder();
    }
}
