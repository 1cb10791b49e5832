/*
 * Wires an Ordering2Fragment from the AppComponent: the base fields, three list adapters and a
 * SetAddressResultImpl.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import diffutil.DiffUtilItemCallbackFactory;
import ordering.cart.ui.CartReceiverAdapter;
import ru.belmevo.deliveryaddresses.presentation.SetAddressResultImpl;
import ru.belmevo.ordering.presentation.ordering.privacy.PrivacyAdapter;
import ru.belmevo.ordering.presentation.ordering2.Ordering2Fragment;
import ru.belmevo.ordering.presentation.ordering2.obtainpoints.ObtainPointGroupAdapter;

public final class Ordering2FragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public Ordering2FragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        Ordering2Fragment target = (Ordering2Fragment) instance;
        final AppComponent parent = component;
        target.viewModelFactory = parent.viewModelFactoryProvider.get();
        target.analyticPlugin = AppComponent.createAnalyticPlugin(parent);
        target.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(parent);
        target.snackBarHelper = new SnackbarHelper();
        target.appScreenArgsStorage = parent.commonArchitectureProvider.get();
        // Each adapter here and on the next two lines gets its own new
        // DiffUtilItemCallbackFactory; none of the three shares one.
        target.receiverAdapter = new CartReceiverAdapter(new DiffUtilItemCallbackFactory());
        target.obtainPointAdapter = new ObtainPointGroupAdapter(new DiffUtilItemCallbackFactory());
        // PrivacyAdapter is the only adapter here that also takes a component dependency, the
        // value from orderingRemoteConfigManagerProvider.
        target.privacyAdapter = new PrivacyAdapter(new DiffUtilItemCallbackFactory(), parent.orderingRemoteConfigManagerProvider.get());
        // A fresh SetAddressResultImpl is made on each call.
        target.setAddressResult = new SetAddressResultImpl();
    }
}
