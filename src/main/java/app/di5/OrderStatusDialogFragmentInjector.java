/*
 * Fills an OrderStatusDialogFragment's fields from the app component and builds its
 * OrderStatusAdapter fresh on each inject call.
 */
package app.di5;

import app.orders.adapter.OrderStatusAdapter;
import dagger.android.AndroidInjector;
import diffutil.DiffUtilItemCallbackFactory;
import ordering.PickupDateFormatter;
import ru.belmevo.ordering.presentation.orders.orderstatus.OrderStatusDialogFragment;
import app.ui.snackbar.SnackbarHelper;

public final class OrderStatusDialogFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public OrderStatusDialogFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(Object obj) {
        // Casting first means a wrong argument throws ClassCastException before any provider is
        // touched.
        OrderStatusDialogFragment orderStatusDialogFragment = (OrderStatusDialogFragment) obj;
        orderStatusDialogFragment.viewModelFactory = this.component.viewModelFactoryProvider.get();
        AppComponent.createAnalyticPlugin(this.component);
        orderStatusDialogFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(this.component);
        orderStatusDialogFragment.snackBarHelper = new SnackbarHelper();
        orderStatusDialogFragment.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
        // The adapter combines a new DiffUtil callback factory with a new PickupDateFormatter that
        // is given the application context from the component, not the dialog itself. Both objects
        // belong to this fragment alone.
        orderStatusDialogFragment.orderStatusAdapter = new OrderStatusAdapter(new DiffUtilItemCallbackFactory(), new PickupDateFormatter(this.component.provideApplicationContext()));
    }
}
