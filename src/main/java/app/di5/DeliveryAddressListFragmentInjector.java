/*
 * Gives the delivery address list fragment the base-fragment fields plus its list adapter and a
 * binder; everything not read from the component is created new on each inject call.
 */
package app.di5;

import ru.belmevo.deliveryaddresses.presentation.list.DeliveryAddressListBinder;
import ru.belmevo.deliveryaddresses.presentation.list.full.DeliveryAddressListFragment;
import app.deliveryaddress.ui.DeliveryAddressAdapter;
import app.address3.AddressFormatter;
import diffutil.DiffUtilItemCallbackFactory;
import app.ui.snackbar.SnackbarHelper;

public final class DeliveryAddressListFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;
    public DeliveryAddressListFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        DeliveryAddressListFragment fragment = (DeliveryAddressListFragment) target;
        fragment.viewModelFactory = component.viewModelFactoryProvider.get();
        fragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        fragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        fragment.snackBarHelper = new SnackbarHelper();
        fragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // The adapter formats addresses through an AddressFormatter over
        // component.resourcesRepository() and diffs items through its own
        // DiffUtilItemCallbackFactory.
        fragment.addressesAdapter = new DeliveryAddressAdapter(new DiffUtilItemCallbackFactory(), new AddressFormatter(component.resourcesRepository()));
        // The binder takes no arguments, so nothing from the component reaches it.
        fragment.binder = new DeliveryAddressListBinder();
    }
}
